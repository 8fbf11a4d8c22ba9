package unnamed;

import androidx.annotation.NonNull;

/**
 * SmartRefreshLayout's load-more listener (a served 2.x OnLoadMoreListener) whose callback receives
 * the layout as RefreshLayout, which the 1.x SmartRefreshLayout stand-in is.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
