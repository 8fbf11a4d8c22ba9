// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): pages its items with a ViewPager2
// and, when setAutoPlay(true) turns auto play on, moves to the next page every 3 seconds while the
// lifecycle given to setLifecycleRegistry is resumed. Set up as the code calls it:
// setIndicatorVisibility for the dot row, setPageMargin(dp) the margin between pages,
// setRevealWidth(dp) how far the neighbouring pages show, setAdapter, registerOnPageChangeCallback,
// setOnPageClickListener for page taps, then create(items) to show the items.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private static final long INTERVAL = 3000;

    /** Told the position of a tapped page. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay;
    private boolean resumed = true;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // From the last page this scrolls back to the first page. BannerViewPager loops by
                // default and goes on forward to the first page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        updateTurning();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        dots.setVisibility(visibility);
        return this;
    }

    /**
     * The margin is read as dp and converted here; BannerViewPager's setPageMargin takes pixels.
     */
    public BannerViewPager<T, VH> setPageMargin(int pageMarginDp) {
        pager.setPageTransformer(new MarginPageTransformer(dp(pageMarginDp)));
        return this;
    }

    /**
     * The width is read as dp and converted here; BannerViewPager's setRevealWidth takes pixels.
     */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidthDp) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(dp(revealWidthDp), 0, dp(revealWidthDp), 0);
        list.setClipToPadding(false);
        return this;
    }

    /** Turns pages only while the owner is resumed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumed = true;
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    resumed = false;
                }
                updateTurning();
            }
        });
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    /** Shows the items from the first page. */
    public void create(List<? extends T> items) {
        adapter.setData(items);
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
        dots.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setBackground(circle);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
        pager.setCurrentItem(0, false);
        updateTurning();
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private void updateTurning() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && resumed) {
            handler.postDelayed(turnPage, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing here starts turning again when the view is attached once more, while
        // BannerViewPager restarts its loop on attach.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
