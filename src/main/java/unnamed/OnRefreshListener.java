package unnamed;

/**
 * SmartRefreshLayout's refresh listener (the 1.x OnRefreshListener stand-in, a served 2.x
 * listener): onRefresh(RefreshLayout).
 */
public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
}
