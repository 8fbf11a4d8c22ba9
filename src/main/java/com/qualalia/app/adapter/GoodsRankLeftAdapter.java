/*
 * Shows one numbered row per HomeTopResEntity.BodyBean in beans, with the goods name and format
 * and alternating row backgrounds. The list and context come through the constructor and are read
 * whenever rows are created, bound and counted. Changes to the list show only after the adapter is
 * notified.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.HomeTopResEntity;

import java.util.List;

public class GoodsRankLeftAdapter extends RecyclerView.Adapter<GoodsRankLeftAdapter.GoodsRankHolder> {
    public List<HomeTopResEntity.BodyBean> beans;
    public Context context;

    public GoodsRankLeftAdapter(List<HomeTopResEntity.BodyBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public GoodsRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_rank_left, parent, false);
        return new GoodsRankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsRankHolder holder, int position) {
        // Name and format are joined with a slash, and a null part shows as the text null.
        holder.tvGoodsName.setText(beans.get(position).getSkuName()+"/"+beans.get(position).getSkuFormat());
        // Rank is the 1-based position, so the list must already be in ranking order.
        holder.tvSort.setText((position + 1) + "");
        // Even positions get white and odd ones gray_bg. Both branches set a background, so a
        // recycled row never keeps the other stripe.
        if (position % 2 == 0) {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.llContent.setBackgroundResource(R.color.gray_bg);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class GoodsRankHolder extends RecyclerView.ViewHolder {
        public TextView tvSort;
        public TextView tvGoodsName;
        public LinearLayout llContent;

        public GoodsRankHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
