// Stand-in for BaseBannerAdapter of BannerViewPager (com.zhpan.bannerview, not served): the pages of a
// banner. Subclasses give a(viewType) the page layout, a(parent, itemView, viewType) the holder and
// a(holder, item, position, pageSize) fill it.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    private final List<T> data = new ArrayList<>();
    private BannerViewPager.c pageClickListener;

    void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    List<T> getData() {
        return data;
    }

    void setPageClickListener(BannerViewPager.c listener) {
        this.pageClickListener = listener;
    }

    public abstract int a(int viewType);

    public abstract VH a(ViewGroup parent, View itemView, int viewType);

    public abstract void a(VH holder, T data, int position, int pageSize);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(a(viewType), parent, false);
        // The pager needs pages that fill it.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return a(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        a(holder, data.get(position), position, data.size());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    pageClickListener.a(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
