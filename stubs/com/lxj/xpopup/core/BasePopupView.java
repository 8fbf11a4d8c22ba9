// Stand-in for XPopup's BasePopupView (XPopup is not served): a popup shown in a full-screen
// translucent dialog, its content (getImplLayoutId) placed by the subclass over a dimmed backdrop.
// The content is made on the first show, then onCreate runs; onShow runs on each show and onDismiss
// on each dismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean hasShadowBg = true;
    private int sideGravity = Gravity.LEFT;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** Settings a builder hands over before the popup is shown. */
    public void setPopupOptions(boolean dismissOnTouchOutside, boolean dismissOnBackPressed,
                                boolean hasShadowBg, int sideGravity) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.hasShadowBg = hasShadowBg;
        this.sideGravity = sideGravity;
        if (dialog != null) {
            dialog.setCancelable(dismissOnBackPressed);
        }
    }

    /** The side (Gravity.LEFT or Gravity.RIGHT) a drawer comes from. */
    protected int getSideGravity() {
        return sideGravity;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** A height limit for the content in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content box sits in the full-screen popup. */
    protected abstract FrameLayout.LayoutParams getContentParams();

    protected View createContent(ViewGroup box) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, false);
    }

    protected final void ensureCreated() {
        if (created) {
            return;
        }
        created = true;
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps on the content must not reach the backdrop.
        box.setClickable(true);
        addView(box, getContentParams());
        box.addView(createContent(box));
        onCreate();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        ensureCreated();
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    BasePopupView.this.onDismiss();
                }
            });
        }
        setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
