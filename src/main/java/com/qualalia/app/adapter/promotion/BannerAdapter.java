/*
 * Feeds banner records into a paging banner: each page inflates banner_item_pager, wraps it in a
 * NetViewHolder, and leaves filling to that holder's bindData.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.BannerResEntity;
import com.qualalia.app.view.dialog.promotion.NetViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerAdapter extends BaseBannerAdapter<BannerResEntity.BodyBean.RecordsBean, NetViewHolder> {

    @Override
    public void onBind(NetViewHolder holder, BannerResEntity.BodyBean.RecordsBean item, int position, int size) {
        // Position and page count are passed through as received.
        holder.bindData(item, position, size);
    }

    @Override
    public NetViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new NetViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_item_pager;
    }
}
