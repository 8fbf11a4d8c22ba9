// Stand-in for StickyHeaderLayout of GroupedRecyclerViewAdapter (not served): a frame around a
// RecyclerView with a grouped adapter that, while sticky, keeps a copy of the current group's header
// pinned at the top; the next group's header pushes it up as it arrives.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private boolean sticky = true;
    private RecyclerView list;
    private FrameLayout stickyBox;
    private BaseViewHolder stickyHolder;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView && list == null) {
            list = (RecyclerView) child;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyHeader();
                }
            });
        }
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        updateStickyHeader();
    }

    private void updateStickyHeader() {
        if (stickyBox != null) {
            stickyBox.setVisibility(GONE);
        }
        // In this stub, only a LinearLayoutManager or one of its subclasses, such as
        // GridLayoutManager, gets a pinned header. The library also handles a
        // StaggeredGridLayoutManager.
        if (!sticky || list == null || !(list.getAdapter() instanceof GroupedRecyclerViewAdapter)
                || !(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) list.getAdapter();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int group = first == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(first);
        if (group < 0 || !adapter.hasHeader(group)) {
            return;
        }
        if (stickyBox == null) {
            stickyBox = new FrameLayout(getContext());
            super.addView(stickyBox, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(stickyBox, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyBox.addView(stickyHolder.itemView);
        }
        adapter.onBindViewHolder(stickyHolder, adapter.getPositionForGroupHeader(group));
        stickyBox.setVisibility(VISIBLE);
        float shift = 0;
        if (group + 1 < adapter.getGroupCount()) {
            View next = manager.findViewByPosition(adapter.getPositionForGroupHeader(group + 1));
            int height = stickyBox.getHeight();
            if (next != null && height > 0 && next.getTop() < height) {
                shift = next.getTop() - height;
            }
        }
        stickyBox.setTranslationY(shift);
    }
}
