package unnamed;

/**
 * The PhotoView OnSingleFlingListener under this package.
 */
public interface OnSingleFlingListener extends com.github.chrisbanes.photoview.OnSingleFlingListener {
}
