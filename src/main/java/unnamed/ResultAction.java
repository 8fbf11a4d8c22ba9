package unnamed;

/**
 * Receives the outcome of an asynchronous request, such as PermissionHelper's "all granted".
 */
public interface ResultAction<T> {
    void call(T result);
}
