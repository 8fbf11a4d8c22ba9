/*
 * Binds the views of a SaleSearchActivity layout to the activity's fields and sends clicks on the
 * back, search and delete views to its onViewClicked. The constructor finds each view by id in the
 * given root and casts it to the field's type. It also keeps the three clickable views so that
 * unbind can detach their listeners later. unbind clears the activity's view fields, then removes
 * those listeners. A second unbind throws because target is already null.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class SaleSearchActivity_ViewBinding implements Unbinder {
    public SaleSearchActivity target;

    /**
     * Clickable views are stored here only so unbind can still reach them after it has nulled the
     * matching fields on the activity.
     */
    public View viewIvBack;
    public View viewTvSearch;
    public View viewIvDelete;

    @UiThread
    public SaleSearchActivity_ViewBinding(final SaleSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a click that arrives before the previous click has
        // finished dispatching, so a fast double tap reaches onViewClicked once. All three views
        // share that one handler, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain fields use findRequiredViewAsType, which finds and casts in one step because no
        // listener needs the raw view.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tflSearch = Utils.findRequiredViewAsType(source, R.id.tfl_search, "field 'tflSearch'", TagFlowLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.srlGoods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srlGoods'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleSearchActivity target = this.target;
        // Fails loudly on a second unbind instead of touching an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.ivDelete = null;
        target.tflSearch = null;
        target.llSearch = null;
        target.rcvGoods = null;
        target.llContent = null;
        target.llEmpty = null;
        target.srlGoods = null;

        // Listeners are removed through the stored views, since the activity fields that pointed
        // to the same views were just cleared.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
    }
}
