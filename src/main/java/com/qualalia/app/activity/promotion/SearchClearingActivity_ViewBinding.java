/*
 * Connects SearchClearingActivity's view fields and its click handler to a view hierarchy, and
 * undoes this in unbind. The constructor looks up each view by id, casts it to the field's type
 * and assigns it to the activity. The back, search and delete views also get click listeners that
 * forward to onViewClicked, and they are kept here so unbind can detach those listeners. unbind
 * may run only once.
 */
package com.qualalia.app.activity.promotion;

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

public class SearchClearingActivity_ViewBinding implements Unbinder {

    /**
     * Set to null once unbind has run, which is how a second call is detected.
     */
    private SearchClearingActivity target;

    /**
     * These views are held only so that unbind can remove the click listeners they were given.
     */
    private View backView;
    private View searchView;
    private View deleteView;

    @UiThread
    public SearchClearingActivity_ViewBinding(SearchClearingActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and the method that depend on this view, and it is
        // passed to both the lookup and the cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Forwards the clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are looked up and cast in a single call.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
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
        // The target is read into a local before the field is cleared, so its fields can still be
        // nulled after the binding is marked cleared.
        SearchClearingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches these fields sees null, which is why the search
        // callbacks check srlGoods.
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

        // Removing the listeners drops each view's reference back to the activity through
        // onViewClicked.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
