package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shell shared by TimePicker and OptionPicker: the caller's layout is inflated into a container
 * at the bottom of a dialog, or, when a decor view is given, of a dimmed overlay added to that view.
 * The wheels are the WheelViews the layout holds, in layout order.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final View contentView;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final FrameLayout container;
    private Dialog dialog;

    protected BasePickerView(Context context, ViewGroup decorView, final boolean cancelable, int layoutRes) {
        this.context = context;
        this.decorView = decorView;
        rootView = new FrameLayout(context);
        container = new FrameLayout(context);
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentView = LayoutInflater.from(context).inflate(layoutRes, container, false);
        container.addView(contentView);
        if (decorView == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelable) {
                        dismiss();
                    }
                }
            });
            // Taps on the picker itself must not reach the backdrop.
            container.setClickable(true);
        }
    }

    /** Hands the inflated layout to the caller's listener, once the wheels are set up. */
    protected void bindLayout(LayoutListener layoutListener) {
        if (layoutListener != null) {
            layoutListener.customLayout(contentView);
        }
    }

    protected List<WheelView> findWheels() {
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(contentView, wheels);
        return wheels;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** Null when the picker is shown over a decor view instead of in a dialog. */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainer() {
        return container;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (rootView.getParent() == null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            decorView.removeView(rootView);
        }
    }

    /** Sends the wheels' current value to the select listener. */
    public abstract void returnData();
}
