/*
 * Lists product detail entries in a popup row layout. Each line shows the SKU id, name, format and
 * purchase-type text, and a tap reports the row position to PopProductCountErrorItemClickListener.
 * There is no constructor, so the public context and data fields must be assigned before the
 * adapter is attached. Otherwise inflation and size() would run on null.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ProductDetailResEntity;

import java.util.List;

public class PopProductCountErrorAdapter extends RecyclerView.Adapter<PopProductCountErrorAdapter.Holder> {


    public Context context;
    public List<ProductDetailResEntity.BodyBean> data;
    public PopProductCountErrorItemClickListener listener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_goods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProductDetailResEntity.BodyBean listDataBean = data.get(position);
        // For SKU 12 "Apple" in "box", this shows "12    Apple/box  " followed by the
        // purchase-type string.
        holder.tvGoodsInfo.setText(listDataBean.getSkuId() + "    " + listDataBean.getSkuName() + "/" + listDataBean.getFormat() + "  " + listDataBean.getPurchaseTypeStr());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // data must already be set, since there is no null check here.
        return data.size();
    }

    public void setOnItemClickListener(PopProductCountErrorItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The text view is filled by the generated ButterKnife binding in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGoodsInfo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface PopProductCountErrorItemClickListener {
        void onItemClick(int position);
    }
}
