/*
 * Binds a SearchProductActivity layout's views to the activity's fields and sends clicks on seven
 * views to its onViewClicked. Those views are the back view, etYesterday, etToday and the four
 * tvSelect views. The constructor finds and casts each view by id from the given root and keeps
 * each clickable view so that unbind can detach its listener. unbind clears all sixteen activity
 * fields, then removes the seven listeners. A second unbind throws because target is already null.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class SearchProductActivity_ViewBinding implements Unbinder {
    public SearchProductActivity target;

    public View viewIvBack;
    /**
     * etYesterday and etToday are bound as TextViews that take clicks, not as edit fields.
     */
    public View viewEtYesterday;
    public View viewEtToday;
    /**
     * The four tvSelect views share one click handler with the others, so onViewClicked must tell
     * them apart by view id.
     */
    public View viewTvSelectToday;
    public View viewTvSelectYest;
    public View viewTvSelect7;
    public View viewTvSelect30;

    @UiThread
    public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a click that arrives before the previous one has finished
        // dispatching, so rapid taps on different views do not all reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        // Here the raw view is found first so it can be both cast into the field and kept for its
        // listener.
        view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'etYesterday' and method 'onViewClicked'");
        target.etYesterday = Utils.castView(view, R.id.et_yesterday, "field 'etYesterday'", TextView.class);
        viewEtYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_today, "field 'etToday' and method 'onViewClicked'");
        target.etToday = Utils.castView(view, R.id.et_today, "field 'etToday'", TextView.class);
        viewEtToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_today, "field 'tvSelectToday' and method 'onViewClicked'");
        target.tvSelectToday = Utils.castView(view, R.id.tv_select_today, "field 'tvSelectToday'", TextView.class);
        viewTvSelectToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_yest, "field 'tvSelectYest' and method 'onViewClicked'");
        target.tvSelectYest = Utils.castView(view, R.id.tv_select_yest, "field 'tvSelectYest'", TextView.class);
        viewTvSelectYest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_7, "field 'tvSelect7' and method 'onViewClicked'");
        target.tvSelect7 = Utils.castView(view, R.id.tv_select_7, "field 'tvSelect7'", TextView.class);
        viewTvSelect7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_30, "field 'tvSelect30' and method 'onViewClicked'");
        target.tvSelect30 = Utils.castView(view, R.id.tv_select_30, "field 'tvSelect30'", TextView.class);
        viewTvSelect30 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // etSearch is a ClearEditText here, unlike the plain EditText used by the other search
        // screens.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // tvSearch is bound without a click listener in this layout, so it has no stored view and
        // nothing to detach in unbind.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tflSearch = Utils.findRequiredViewAsType(source, R.id.tfl_search, "field 'tflSearch'", TagFlowLayout.class);
        target.llContainSearch = Utils.findRequiredViewAsType(source, R.id.ll_contain_search, "field 'llContainSearch'", LinearLayout.class);
        target.rlSearchResult = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rlSearchResult'", RecyclerView.class);
        target.flHistorySearchContain = Utils.findRequiredViewAsType(source, R.id.fl_history_search_contain, "field 'flHistorySearchContain'", FrameLayout.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchProductActivity target = this.target;
        // The target check makes a second unbind throw instead of clearing an already released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.etYesterday = null;
        target.etToday = null;
        target.tvSelectToday = null;
        target.tvSelectYest = null;
        target.tvSelect7 = null;
        target.tvSelect30 = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.tflSearch = null;
        target.llContainSearch = null;
        target.rlSearchResult = null;
        target.flHistorySearchContain = null;
        target.srlLayout = null;

        // Each listener is removed through its stored view, since the activity fields pointing to
        // the same views are already null.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewEtYesterday.setOnClickListener(null);
        viewEtYesterday = null;
        viewEtToday.setOnClickListener(null);
        viewEtToday = null;
        viewTvSelectToday.setOnClickListener(null);
        viewTvSelectToday = null;
        viewTvSelectYest.setOnClickListener(null);
        viewTvSelectYest = null;
        viewTvSelect7.setOnClickListener(null);
        viewTvSelect7 = null;
        viewTvSelect30.setOnClickListener(null);
        viewTvSelect30 = null;
    }
}
