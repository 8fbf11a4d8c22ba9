/*
 * Adapter base for several item layouts. It reports resolveViewType as the view type and passes
 * that same type on to bindItemByType.
 */
package com.qualalia.app.base;

import com.qualalia.app.holder.BaseHolder;

public abstract class MutiLayoutBaseAdapter<T> extends BaseRvAdapter<T> {

    protected MutiLayoutBaseAdapter() {
        // Starts with a null context, null data and layoutIds of {0}. Subclasses must assign
        // context, data and a layoutIds array that covers every type resolveViewType returns
        // before any items are shown.
        super(null, null, 0);
    }

    @Override
    public void bindItem(BaseHolder holder, T item, int position) {
        bindItemByType(holder, item, position, getItemViewType(position));
    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(position);
    }

    public abstract int resolveViewType(int position);

    public abstract void bindItemByType(BaseHolder holder, T item, int position, int type);

}
