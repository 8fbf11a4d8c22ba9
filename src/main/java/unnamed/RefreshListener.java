package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A served 2.x refresh listener whose callback receives the layout as RefreshLayoutApi.
 */
public interface RefreshListener extends OnRefreshListener {

    void onRefresh(@NonNull RefreshLayoutApi refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh(RefreshLayoutApi.of(refreshLayout));
    }
}
