// Stand-in for TagFlowLayout of com.zhy:flowlayout-lib (not served): a FlowLayout filled from a
// TagAdapter. A tap on a tag toggles its selection (within the max_select limit; -1 means no limit,
// 0 no selection), reports the selected positions, then reports the tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /**
     * These positions are held only in this set; the library's TagFlowLayout also saves and
     * restores them with the view's instance state, so there they survive recreation of the view,
     * but here they are lost.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    maxSelectCount = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            selected.clear();
        }
        this.maxSelectCount = count;
        refreshChecked();
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        if (adapter != null) {
            adapter.onDataChanged = new Runnable() {
                @Override
                public void run() {
                    selected.clear();
                    fill();
                }
            };
        }
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams params = tag.getLayoutParams();
            // A tag whose view has no layout params gets no margins here, while the library's
            // TagFlowLayout gives such a tag a 5 dp margin on each side.
            MarginLayoutParams outer = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                outer.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (params != null) {
                inner.width = params.width;
                inner.height = params.height;
            }
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, inner);
            addView(tagView, outer);
            if (adapter.isSelected(i, adapter.getItem(i))) {
                selected.add(i);
                adapter.onSelected(i, tag);
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, tag);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
        }
        refreshChecked();
    }

    private void toggle(int position, View tag) {
        boolean changed = false;
        if (selected.contains(position)) {
            selected.remove(position);
            adapter.unSelected(position, tag);
            changed = true;
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            selected.clear();
            adapter.unSelected(previous, ((ViewGroup) getChildAt(previous)).getChildAt(0));
            selected.add(position);
            adapter.onSelected(position, tag);
            changed = true;
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            adapter.onSelected(position, tag);
            changed = true;
        }
        if (changed) {
            refreshChecked();
            if (onSelectListener != null) {
                onSelectListener.onSelected(new HashSet<>(selected));
            }
        }
    }

    private void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(selected.contains(i));
            }
        }
    }

    /** Holds one tag; its checked state reaches the tag's drawables as state_checked. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
