/*
 * Shows a flat list of strings, one child row per entry, writing each string into the row's name
 * text. Only that one text view is filled on bind; the other views bound on Holder keep whatever
 * the row layout declares. AddCartCommodityAdapter creates one of these for each group row's
 * nested list.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import java.util.List;

public class CartAddItemAdapter extends RecyclerView.Adapter<CartAddItemAdapter.Holder> {

    public Context context;
    public List<String> items;//标题集合

    @Override
    public int getItemCount() {
        // items must be non-null; an empty list yields no rows.
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_all_children,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the name is set, so the other bound views show the layout's defaults for every
        // entry.
        holder.tvCommodityName.setText(items.get(position));
    }

    /**
     * The list is kept by reference, so later changes to it appear once the adapter is notified.
     */
    public CartAddItemAdapter(Context context, List<String> items, boolean expanded) {
        this.context = context;
        this.items = items;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public ImageView ivCommodityPng;
        public ImageView ivJijian;
        public RelativeLayout flCommodityPng;
        public TextView tvCommodityName;
        public ImageView ivDelete;
        public TextView tvCashierUndercarriage;
        public TextView tvTakeAway;
        public RecyclerView rvItemCart;
        public View viewLineItem;
        public TextView tvOptional;
        public ImageView ivReduce;
        public TextView tvAccount;
        public ImageView ivAdd;
        public RelativeLayout rlNumber;
        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills all fourteen fields through the binding class; a row layout missing any
            // required id throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnCartItemClickListener onCartListItemClickListener){

    }

    public interface OnCartItemClickListener{}
}
