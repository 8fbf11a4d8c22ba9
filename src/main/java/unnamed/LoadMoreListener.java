package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * A served 2.x load-more listener whose callback receives the layout as RefreshLayoutApi.
 */
public interface LoadMoreListener extends OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayoutApi refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore(RefreshLayoutApi.of(refreshLayout));
    }
}
