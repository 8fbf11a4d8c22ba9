package unnamed;

import java.lang.reflect.Proxy;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The SmartRefreshLayout api (served 2.x RefreshLayout) as RefreshListener and LoadMoreListener
 * receive it. They are registered on the served 2.x layout itself, which is not one, so of(layout)
 * gives a view of it that hands every call on to it.
 */
public interface RefreshLayoutApi extends RefreshLayout {

    static RefreshLayoutApi of(RefreshLayout layout) {
        if (layout instanceof RefreshLayoutApi) {
            return (RefreshLayoutApi) layout;
        }
        return (RefreshLayoutApi) Proxy.newProxyInstance(RefreshLayoutApi.class.getClassLoader(),
                new Class<?>[]{RefreshLayoutApi.class}, (proxy, method, args) -> method.invoke(layout, args));
    }
}
