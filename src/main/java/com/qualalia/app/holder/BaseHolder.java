package com.qualalia.app.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder of BaseRvAdapter: inflates the row layout and finds its views by id, keeping each
 * view it has found so later binds of the same row do not search again.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views;

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * Inflates layoutId into parent's layout params without attaching it; RecyclerView adds it.
     */
    public static BaseHolder create(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseHolder(itemView);
    }

    /**
     * Returns null when the row layout has no view with that id.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * Sets the text of the TextView with that id in this row.
     */
    public void setText2(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
