package unnamed;

/**
 * Shows toasts like ToastUtil.
 */
public class ToastHelper extends ToastUtil {
}
