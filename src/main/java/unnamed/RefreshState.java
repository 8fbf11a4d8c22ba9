package unnamed;

/**
 * SmartRefreshLayout's refresh states (served 2.x RefreshState) that the code compares getState() with.
 */
public final class RefreshState {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Loading = com.scwang.smart.refresh.layout.constant.RefreshState.Loading;
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing = com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;

    private RefreshState() {
    }
}
