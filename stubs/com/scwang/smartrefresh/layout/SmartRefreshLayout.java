// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served): the served 2.x layout
// under the 1.x name, so pull-to-refresh and load-more run through 2.x. It carries the one-letter
// members the code calls, each handing on to the 2.x member named beside it, and it is the
// layout its listeners receive under the app's names (unnamed.RefreshLayout, unnamed.kh0).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import unnamed.RefreshLayout;
import unnamed.kh0;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout, kh0 {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setRefreshHeader. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout a(RefreshHeader header) {
        return setRefreshHeader(header);
    }

    /** setRefreshFooter. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout a(RefreshFooter footer) {
        return setRefreshFooter(footer);
    }

    /** setOnRefreshListener. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout a(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    /** setOnLoadMoreListener. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout a(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    /** setEnableRefresh (called beside f(boolean) in the order setEnableLoadMore, setEnableRefresh). */
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout a(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    /** finishLoadMore (the load-more listeners call b() where they stop early). */
    public com.scwang.smart.refresh.layout.api.RefreshLayout b() {
        return finishLoadMore();
    }

    /** finishRefresh (the refresh listeners, and screens without load-more, call c()). */
    public com.scwang.smart.refresh.layout.api.RefreshLayout c() {
        return finishRefresh();
    }

    /** setHeaderHeight, in dp. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout c(float heightDp) {
        return setHeaderHeight(heightDp);
    }

    /** setHeaderMaxDragRate. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout d(float rate) {
        return setHeaderMaxDragRate(rate);
    }

    /** setEnableOverScrollBounce. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout e(boolean enabled) {
        return setEnableOverScrollBounce(enabled);
    }

    /** setEnableLoadMore. */
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout f(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** setReboundDuration, in milliseconds. */
    public com.scwang.smart.refresh.layout.api.RefreshLayout f(int duration) {
        return setReboundDuration(duration);
    }
}
