/*
 * Shows reward rows that each pair a name cell with a horizontally scrolled inner list of content
 * cells, and keeps all rows at the same horizontal offset. onBindViewHolder styles the name, gives
 * the row a new RewardDetailsContentAdapter and records the holder in holders. When any row
 * reports a scroll, every other recorded holder is scrolled to the same x. The value is also
 * passed to scrollListener and stored in scrollX. Rows laid out later then start from that offset
 * through a one-time global layout listener. Each NameHolderView saves its layout's original name
 * style so recycled rows can be reset to it.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.QueryShopDetailVoidanceRes;
import com.qualalia.app.view.CustomHorizontalScrollView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailsNameAdapter extends RecyclerView.Adapter<RewardDetailsNameAdapter.NameHolderView> {
    public Context context;
    /**
     * May be null, in which case getItemCount reports 0; otherwise it is read by adapter position
     * on each bind.
     */
    public List<QueryShopDetailVoidanceRes.BodyBean.ItemListBean> items;

    /**
     * Refers only to the adapter made on the latest bind, since every bind replaces it.
     */
    public RewardDetailsContentAdapter contentAdapter;

    /**
     * Every holder bound so far, each once; entries are never removed, so recycled holders keep
     * taking part in scroll sync.
     */
    public List<NameHolderView> holders = new ArrayList<>();

    /**
     * Optional; while null, scrolls are only mirrored between rows.
     */
    public OnContentScrollListener scrollListener;

    /**
     * Last horizontal offset reported by any row; starts at 0, so rows start at the left edge
     * until something scrolls.
     */
    public int scrollX = 0;

    public RewardDetailsNameAdapter(Context context, List<QueryShopDetailVoidanceRes.BodyBean.ItemListBean> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnContentScrollListener {
        void onScroll(int scrollX);
    }

    @NonNull
    @Override
    public NameHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward_details_name, parent, false);
        return new NameHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NameHolderView holder, int position) {
        // The name text is the item's explain string; the content cells get the item strings
        // below.
        holder.tvRewardName.setText(items.get(position).getExplainStr());

        // Rows with sign 1 take the bold style with a grey background; otherwise row 0 takes the
        // bold style with an indigo background. Other rows get back the layout's style, since
        // rows are recycled.
        if (items.get(position).getSign() == 1) {
            holder.tvRewardName.setTextColor(context.getResources().getColor(R.color.dark_grey));
            holder.tvRewardName.setTextSize(15);
            holder.tvRewardName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.llRewardName.setBackgroundColor(context.getResources().getColor(R.color.text_shallow_grey));
        } else if (position == 0) {
            holder.tvRewardName.setTextColor(context.getResources().getColor(R.color.dark_grey));
            holder.tvRewardName.setTextSize(15);
            holder.tvRewardName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.llRewardName.setBackgroundColor(context.getResources().getColor(R.color.text_indigo_plant));
        } else {
            holder.tvRewardName.setTextColor(holder.defaultNameColors);
            // getTextSize returned pixels, so the unit must be given as PX here; the plain
            // setTextSize(15) calls above are in sp.
            holder.tvRewardName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNameSize);
            holder.tvRewardName.setTypeface(holder.defaultNameTypeface);
            holder.llRewardName.setBackground(holder.defaultNameBackground);
        }

        // The sign goes to the content adapter as well, so the content cells can be styled in step
        // with the name.
        contentAdapter = new RewardDetailsContentAdapter(context, items.get(position).getItemStr(), items.get(position).getSign());
        holder.rvContent.setAdapter(contentAdapter);

        // Rebinding a recycled holder would otherwise add it again and scroll it several times per
        // event.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }

        // Setting the listener on each bind replaces the one from the holder's earlier position.
        holder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrolled(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // keep the horizontal scroll position of all other rows in sync
                for (int i = 0; i < holders.size(); i++) {
                    NameHolderView currView = holders.get(i);
                    // The row that reported the scroll is skipped, as it is already at this
                    // offset.
                    if (currView != holder) {
                        currView.horItemScrollview.scrollTo(scrollX, 0);
                    }
                }

                if (scrollListener != null) {
                    scrollListener.onScroll(scrollX);
                }

                // The callback parameter hides the field, so the qualified name is needed to store
                // the offset for rows bound later.
                RewardDetailsNameAdapter.this.scrollX = scrollX;
            }
        });

        // A new global layout listener is added on each bind and removes itself after its first
        // call; the restored flag limits the restore to the first layout of each holder.
        holder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!holder.isScrollRestored()) { // 确保只滚动一次
                    // Here scrollX is the adapter field, read at layout time, so it holds the
                    // latest offset rather than the value at bind time.
                    holder.horItemScrollview.scrollTo(scrollX, 0); // 恢复到特定位置
                    holder.setScrollRestored(true); // 设置标志为已恢复
                }
                holder.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Passing null stops forwarding offsets.
     */
    public void setOnContentScrollListener(OnContentScrollListener l) {
        scrollListener = l;
    }

    /**
     * Non-static so the constructor can reach the adapter's context.
     */
    public class NameHolderView extends RecyclerView.ViewHolder {
        public TextView tvRewardName;
        public RecyclerView rvContent;
        public CustomHorizontalScrollView horItemScrollview;
        public LinearLayout llRewardName;

        /**
         * False until the first layout pass has scrolled this holder to the shared offset.
         */
        public boolean scrollRestored;
        private ColorStateList defaultNameColors;
        private float defaultNameSize;
        private Typeface defaultNameTypeface;
        private Drawable defaultNameBackground;

        public NameHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These four values are read before any bind restyles the views, so they hold the
            // layout's own style for the reset branch.
            defaultNameColors = tvRewardName.getTextColors();
            defaultNameSize = tvRewardName.getTextSize();
            defaultNameTypeface = tvRewardName.getTypeface();
            defaultNameBackground = llRewardName.getBackground();
            // The inner list uses a horizontal LinearLayoutManager with a divider drawable between
            // cells; nested scrolling is turned off for it.
            rvContent.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvContent.setLayoutManager(linearLayoutManager);
            rvContent.addItemDecoration(new DividerItemDecoration(RewardDetailsNameAdapter.this.context.getResources()
                    .getDrawable(R.drawable.shape_divider_10, null), RecyclerView.HORIZONTAL));
        }

        public void setScrollRestored(boolean scrollRestored) {
            this.scrollRestored = scrollRestored;
        }

        public boolean isScrollRestored() {
            return scrollRestored;
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }
}
