/*
 * Shows the SKU list of one ranked shop as numbered rows of name and subtotal, and serves as the
 * nested list inside each HomeStoreRankAdapter row. Rows are inflated from
 * item_home_store_rank_item and bound through HomeStoreRankItemHolder. onBindViewHolder reads the
 * SkuListBean at the same position.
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
import com.qualalia.app.entity.HomeStoreRankResEntity;

import java.util.List;

public class HomeStoreRankItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Must not be null, since getItemCount reads its size directly. HomeStoreRankAdapter passes in
     * a fresh ArrayList.
     */
    public List<HomeStoreRankResEntity.BodyBean.SkuListBean> skuList;

    public HomeStoreRankItemAdapter(Context context, List<HomeStoreRankResEntity.BodyBean.SkuListBean> skuList) {
        this.context = context;
        this.skuList = skuList;
    }

    @Override
    public int getItemCount() {
        return skuList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The rank text is position + 1, summed before being joined to the empty string, so
        // position 0 shows 1 and position 9 shows 10. The subtotal becomes text the same way.
        HomeStoreRankResEntity.BodyBean.SkuListBean skuListBean = skuList.get(position);
        ((HomeStoreRankItemHolder) holder).tvItemStoreRanking.setText(position + 1 + "");
        ((HomeStoreRankItemHolder) holder).tvItemStoreRankName.setText(skuListBean.getSkuName());
        ((HomeStoreRankItemHolder) holder).tvItemStoreRankPrice.setText(skuListBean.getSubTotal() + "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the nested RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_store_rank_item, parent, false);
        return new HomeStoreRankItemHolder(view);
    }

    public class HomeStoreRankItemHolder extends RecyclerView.ViewHolder {
        public TextView tvItemStoreRanking;
        public TextView tvItemStoreRankName;
        public TextView tvItemStoreRankPrice;

        public HomeStoreRankItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
