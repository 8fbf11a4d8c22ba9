package unnamed;

/**
 * Captures a generic type for Gson like TypeHolder.
 */
public abstract class GenericTypeHolder<T> extends TypeHolder<T> {
}
