package unnamed;

/**
 * SmartRefreshLayout's spinner style (served 2.x SpinnerStyle) that the code gives its footers.
 */
public final class SpinnerStyle {
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Scale = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;

    private SpinnerStyle() {
    }
}
