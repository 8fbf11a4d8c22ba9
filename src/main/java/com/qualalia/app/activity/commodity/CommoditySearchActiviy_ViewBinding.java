/*
 * Binds the product search screen's views to a CommoditySearchActiviy. The constructor finds each
 * required view under source by id and stores it in the activity. Taps on the back icon, the
 * search text and the delete icon go through debounced listeners to onViewClicked. unbind clears
 * those fields and listeners once; a second call throws.
 */
package com.qualalia.app.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CommoditySearchActiviy_ViewBinding implements Unbinder {
    public CommoditySearchActiviy target;

    /**
     * Holders for the three clickable views, kept so unbind can detach their listeners.
     */
    public View ivBackView;
    public View tvSearchView;
    public View ivDeleteView;

    /**
     * Must run on the UI thread with the inflated search layout as source. A missing id, or a view
     * whose class does not match (for example et_search not being a ClearEditText), throws here
     * with the quoted description in the message.
     */
    @UiThread
    public CommoditySearchActiviy_ViewBinding(final CommoditySearchActiviy target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etSearch gets no listener. Only the three views bound with findRequiredView and
        // setOnClickListener respond through onViewClicked.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining six views, including the tag flow layout, goods list and refresh
        // container, are bound without handlers.
        target.tflSearch = Utils.findRequiredViewAsType(source, R.id.tfl_search, "field 'tflSearch'", TagFlowLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
        target.srlGoods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srlGoods'", SmartRefreshLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Same once-only guard as the cart binding: target is nulled before the fields are
        // cleared, so a repeat call throws IllegalStateException.
        CommoditySearchActiviy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all ten activity fields set by the constructor, so later use of them from the
        // activity throws NullPointerException.
        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.ivDelete = null;
        target.tflSearch = null;
        target.llSearch = null;
        target.rcvGoods = null;
        target.srlGoods = null;
        target.llContent = null;
        target.llEmpty = null;

        // Removing each listener drops the view's captured reference to the activity before the
        // holder itself is cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
