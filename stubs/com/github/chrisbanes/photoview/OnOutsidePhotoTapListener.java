// Stand-in for PhotoView's OnOutsidePhotoTapListener (PhotoView is not served): told of a tap on the
// view outside the image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
