// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served): a served 2.x refresh
// listener whose callback receives the layout under the name the code gives it
// (unnamed.RefreshLayout, which the 1.x SmartRefreshLayout stand-in is).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import unnamed.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
