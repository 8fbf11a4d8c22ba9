package unnamed;

/**
 * SmartRefreshLayout's load-more listener under a second name: onLoadMore(RefreshLayout).
 */
public interface OnLoadMoreListener2 extends OnLoadMoreListener {
}
