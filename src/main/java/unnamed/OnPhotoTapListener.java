package unnamed;

/**
 * The PhotoView OnPhotoTapListener under this package.
 */
public interface OnPhotoTapListener extends com.github.chrisbanes.photoview.OnPhotoTapListener {
}
