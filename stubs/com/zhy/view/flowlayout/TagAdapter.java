// Stand-in for TagAdapter of com.zhy:flowlayout-lib (not served): gives a TagFlowLayout one view per
// item, says which tags start selected, and is told when a tag is selected or deselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Whether the tag at position starts selected when the layout is filled. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** Whether the tag at position starts selected; by default the answer of setSelected. */
    public boolean isSelected(int position, T t) {
        return setSelected(position, t);
    }

    /** Makes the TagFlowLayout build its tags again from the (changed) list. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
