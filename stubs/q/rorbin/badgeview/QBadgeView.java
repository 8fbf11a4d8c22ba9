// Stand-in for QBadgeView of q.rorbin:badgeview (not served): draws a number in a rounded badge over
// a corner of its target view (through the target's overlay). 0 hides the badge, a negative number
// shows a dot and numbers above 99 show "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Paints the badge through a drawable in the target's overlay, unlike the library's QBadgeView,
 * which wraps the target in a container layout and shows itself there; this stub also has no
 * drag-to-dismiss or hide animations.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(11));
        padding = dp(5);
        offsetX = dp(1);
        offsetY = dp(1);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float px(float value, boolean isDpValue) {
        return isDpValue ? dp(value) : value;
    }

    /**
     * The target's view tree is left untouched here: only the overlay drawable is added, so this
     * QBadgeView itself is never attached, laid out or drawn, and the badge's size follows the
     * target's bounds.
     */
    public Badge bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(drawable);
        }
        this.target = target;
        if (target != null) {
            drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(drawable);
            target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (v == QBadgeView.this.target) {
                        drawable.setBounds(0, 0, right - left, bottom - top);
                    }
                }
            });
        }
        return this;
    }

    private QBadgeView changed() {
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    @Override
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        return changed();
    }

    @Override
    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return changed();
    }

    @Override
    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue);
        return changed();
    }

    @Override
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = px(offsetX, isDpValue);
        this.offsetY = px(offsetY, isDpValue);
        return changed();
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return changed();
    }

    public QBadgeView setBadgeTextColor(int color) {
        textPaint.setColor(color);
        return changed();
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(px(size, isDpValue));
        return changed();
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        if (showShadow) {
            backgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x55000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        return changed();
    }

    private void drawBadge(Canvas canvas, int width, int height) {
        if (number == 0) {
            return;
        }
        String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        float textHeight = textPaint.descent() - textPaint.ascent();
        float badgeHeight = number < 0 ? textHeight / 2 : textHeight + padding;
        float badgeWidth = Math.max(badgeHeight, textPaint.measureText(text) + padding * 2);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (width - badgeWidth) / 2
                : width - offsetX - badgeWidth;
        float top = vertical == Gravity.BOTTOM ? height - offsetY - badgeHeight
                : vertical == Gravity.CENTER_VERTICAL ? (height - badgeHeight) / 2
                : offsetY;
        RectF rect = new RectF(left, top, left + badgeWidth, top + badgeHeight);
        canvas.drawRoundRect(rect, badgeHeight / 2, badgeHeight / 2, backgroundPaint);
        canvas.drawText(text, rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
