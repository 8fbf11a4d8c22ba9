/*
 * Shows a list of strings as rows of the item_cart_all_children layout, one row per string.
 * onCreateViewHolder inflates a row and wraps it in a Holder, whose constructor fills its view
 * fields through ButterKnife. onBindViewHolder writes the string at that position into the name
 * text. The other views keep whatever the layout gives them.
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

public class CartSubItemAdapter extends RecyclerView.Adapter<CartSubItemAdapter.Holder> {


    /**
     * The caller's list is stored as given. Changes to it only appear once the caller notifies the
     * adapter.
     */
    public List<String> names;
    public Context context;

    public CartSubItemAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){

    }
    public interface OnItemClickListener{
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // RecyclerView only passes positions below getItemCount, so get stays within the list.
        holder.tvCommodityName.setText(names.get(position));

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since a null list fails here on the first count.
        return names.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the row take its layout params. attachToRoot is false because
        // RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_cart_all_children, parent, false));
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
            // Fills the public fields through the generated binding class, so they must stay
            // public and keep their names.
            ButterKnife.bind(this, itemView);
        }
    }
}
