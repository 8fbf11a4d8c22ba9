package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * SmartRefreshLayout's load-more listener (served 2.x OnLoadMoreListener) as its callers write it:
 * b(layout) = onLoadMore, with the layout as kh0, which the 1.x SmartRefreshLayout stand-in is.
 */
public interface xh0 extends OnLoadMoreListener {

    void b(kh0 refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        b((kh0) refreshLayout);
    }
}
