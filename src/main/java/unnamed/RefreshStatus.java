package unnamed;

/**
 * SmartRefreshLayout's refresh states (served 2.x RefreshState) that the code compares getState() with.
 */
public final class RefreshStatus {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Loading = com.scwang.smart.refresh.layout.constant.RefreshState.Loading;

    private RefreshStatus() {
    }
}
