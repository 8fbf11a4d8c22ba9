package unnamed;

/**
 * The PhotoView OnOutsidePhotoTapListener under this package.
 */
public interface OnOutsidePhotoTapListener extends com.github.chrisbanes.photoview.OnOutsidePhotoTapListener {
}
