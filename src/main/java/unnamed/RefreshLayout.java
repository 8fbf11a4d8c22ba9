package unnamed;

/**
 * The SmartRefreshLayout api (served 2.x RefreshLayout) under the name the refresh and load-more
 * listeners receive it by; the 1.x SmartRefreshLayout stand-in is one.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
