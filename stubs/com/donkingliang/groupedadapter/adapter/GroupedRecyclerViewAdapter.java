// Stand-in for GroupedRecyclerViewAdapter (not served): a RecyclerView adapter over groups, each
// listed as its header (if hasHeader), its children and its footer (if hasFooter). Subclasses answer
// getGroupCount, getChildrenCount, hasHeader, hasFooter, the three layouts and the three
// onBind...ViewHolder methods.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * A group's children were shown or hidden. Callers change the count before they call these, so
     * the count before the change is unknown here: the whole list is refreshed.
     */
    public void notifyChildrenInserted(int groupPosition) {
        notifyDataChanged();
    }

    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataChanged();
    }

    /** Redraws one child row. */
    public void notifyChildChanged(int groupPosition, int childPosition) {
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    /** The list position of a group's child row. */
    public int getPositionForChild(int groupPosition, int childPosition) {
        return getPositionForGroupHeader(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    private int groupItemCount(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupItemCount(group);
        }
        return count;
    }

    /** The group that the list position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            start += groupItemCount(group);
            if (position < start) {
                return group;
            }
        }
        return -1;
    }

    /** The list position where the group starts (its header, if it has one). */
    public int getPositionForGroupHeader(int groupPosition) {
        int position = 0;
        for (int group = 0; group < groupPosition; group++) {
            position += groupItemCount(group);
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroupHeader(group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && offset == groupItemCount(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int group = getGroupPositionForPosition(position);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderClickListener != null) {
                        onHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, group);
                    }
                }
            });
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            int child = position - getPositionForGroupHeader(group) - (hasHeader(group) ? 1 : 0);
            onBindChildViewHolder(holder, group, child);
        }
    }

    /**
     * Gives 0 in this stub, unlike the library, where this method is abstract and each subclass
     * must answer. The same holds for getChildrenCount, hasHeader, hasFooter, the three layout
     * methods and the three binding methods below, which here give 0 or false, or do nothing.
     */
    public int getGroupCount() {
        return 0;
    }

    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    public boolean hasHeader(int groupPosition) {
        return false;
    }

    public boolean hasFooter(int groupPosition) {
        return false;
    }

    public int getHeaderLayout(int viewType) {
        return 0;
    }

    public int getChildLayout(int viewType) {
        return 0;
    }

    public int getFooterLayout(int viewType) {
        return 0;
    }

    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    }
}
