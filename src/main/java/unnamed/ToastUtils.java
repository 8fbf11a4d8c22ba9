package unnamed;

/**
 * Shows toasts like ToastUtil.
 */
public class ToastUtils extends ToastUtil {
}
