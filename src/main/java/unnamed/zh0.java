package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout's refresh listener (served 2.x OnRefreshListener) as its callers write it:
 * a(layout) = onRefresh, with the layout as kh0, which the 1.x SmartRefreshLayout stand-in is.
 */
public interface zh0 extends OnRefreshListener {

    void a(kh0 refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        a((kh0) refreshLayout);
    }
}
