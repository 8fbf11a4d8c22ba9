/*
 * Generic RecyclerView adapter that holds a list of items and a table of layout ids indexed by
 * view type. It creates holders through BaseHolder.create and leaves all binding to subclasses.
 */
package com.qualalia.app.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.holder.BaseHolder;

import java.util.List;

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    public Context context;

    public List<T> data;

    /**
     * Indexed by viewType in onCreateViewHolder. The constructor fills only index 0, which matches
     * RecyclerView's default view type of 0.
     */
    public int[] layoutIds;

    public BaseRvAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        layoutIds = new int[]{layoutId};
    }

    /**
     * Swaps the list reference only; the caller must still notify the adapter of the change.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public abstract void bindItem(BaseHolder holder, T item, int position);

    public abstract void bindItemWithPayloads(BaseHolder holder, T item, int position, List payloads);

    @Override
    public int getItemCount() {
        // A null list reports zero items, so nothing is bound before data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        bindItem(holder, data.get(position), position);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BaseHolder.create(context, parent, layoutIds[viewType]);
    }

    /**
     * RecyclerView binds through this overload every time, passing an empty payload list for a
     * full bind. bindItemWithPayloads must therefore handle that case itself, for example by
     * calling bindItem.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position, @NonNull List<Object> payloads) {
        bindItemWithPayloads(holder, data.get(position), position, payloads);
    }
}
