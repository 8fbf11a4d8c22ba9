// Stand-in for PhotoView's OnPhotoTapListener (PhotoView is not served): told of a tap on the image,
// with the tap's place as a fraction (0..1) of the image's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
