// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served): the served 2.x refresh
// listener under the 1.x name, whose onRefresh receives the 2.x layout.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
