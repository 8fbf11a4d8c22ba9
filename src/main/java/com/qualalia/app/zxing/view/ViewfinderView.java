/*
 * Overlays the camera preview on every frame. It draws a translucent mask around the framing
 * rectangle from CameraManager, green corner marks, a laser line that steps down the rectangle and
 * wraps back to its top, and dots for candidate points. Points come in through
 * addPossibleResultPoint, which keeps only the latest twenty. drawViewfinder clears them and
 * restarts the sweep. onDraw schedules its own next redraw of the frame area, so the animation
 * runs for as long as CameraManager.get() returns a manager.
 */
package com.qualalia.app.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraManager;

/**
 * Drawn over the camera preview of CaptureActivity: darkens everything outside the scanning
 * square, marks its corners, sweeps a line through it and shows the points the decoder has
 * found. drawViewfinder starts a fresh sweep.
 */
public final class ViewfinderView extends View {
    /**
     * A redraw every 20 ms, about 50 frames a second.
     */
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF2BBD5B;
    private static final int LASER_COLOR = 0xFF2BBD5B;
    private static final int POINT_COLOR = 0xC0FFBD21;
    /**
     * When a 21st point arrives, the oldest one is dropped.
     */
    private static final int MAX_POINTS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every access happens under this list's own lock, since points may be added from another
     * thread while onDraw reads them.
     */
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();
    private final float density;
    /**
     * -1 lies above any frame with a non-negative top, so the next onDraw starts the line at the
     * frame top.
     */
    private int laserTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void drawViewfinder() {
        laserTop = -1;
        synchronized (possibleResultPoints) {
            possibleResultPoints.clear();
        }
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
            if (possibleResultPoints.size() > MAX_POINTS) {
                possibleResultPoints.remove(0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Returning here skips the postInvalidateDelayed at the end, so the animation stops until
        // something invalidates the view again.
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager == null) {
            return;
        }
        Rect screenFrame = cameraManager.getFramingRect();
        // The frame is in screen coordinates; move it into this view's.
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect frame = new Rect(screenFrame);
        frame.offset(-location[0], -location[1]);

        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four bands cover the view outside the frame: above it, left of it, right of it and below
        // it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // For example, at density 3 each corner mark is two bars 60 px long and 12 px thick.
        int cornerLength = (int) (20 * density);
        int cornerWidth = (int) (4 * density);
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The line restarts at the top when it is outside the frame or has reached the bottom
        // corner marks. Otherwise it moves down 3 dp per frame, at least 1 px.
        if (laserTop < frame.top || laserTop >= frame.bottom - cornerWidth) {
            laserTop = frame.top;
        } else {
            laserTop += Math.max(1, (int) (3 * density));
        }
        paint.setColor(LASER_COLOR);
        canvas.drawRect(frame.left + cornerWidth, laserTop, frame.right - cornerWidth,
                laserTop + Math.max(1, (int) (2 * density)), paint);

        Rect preview = cameraManager.getFramingRectInPreview();
        if (preview != null && preview.width() > 0 && preview.height() > 0) {
            // Points are in preview coordinates. For example, a frame 600 px wide over a preview
            // rectangle 300 px wide gives scaleX 2, so a point at x 100 is drawn 200 px right of
            // frame.left. The size check above avoids dividing by zero.
            float scaleX = frame.width() / (float) preview.width();
            float scaleY = frame.height() / (float) preview.height();
            paint.setColor(POINT_COLOR);
            synchronized (possibleResultPoints) {
                for (ResultPoint point : possibleResultPoints) {
                    canvas.drawCircle(frame.left + point.getX() * scaleX, frame.top + point.getY() * scaleY,
                            3 * density, paint);
                }
            }
        }

        // Only the frame area is redrawn, because the mask outside it does not change between
        // frames.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
