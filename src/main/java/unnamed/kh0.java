package unnamed;

/**
 * The SmartRefreshLayout api (served 2.x RefreshLayout) as zh0 and xh0 receive it, with the two
 * switches their callers use: a(enabled) = setEnableRefresh, f(enabled) = setEnableLoadMore. The
 * 1.x SmartRefreshLayout stand-in is one.
 */
public interface kh0 extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    com.scwang.smart.refresh.layout.api.RefreshLayout a(boolean enabled);

    com.scwang.smart.refresh.layout.api.RefreshLayout f(boolean enabled);
}
