package unnamed;

/**
 * SmartRefreshLayout's refresh listener under a second name: onRefresh(RefreshLayout).
 */
public interface OnRefreshListener2 extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
}
