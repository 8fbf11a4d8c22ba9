// Stand-in for XPopup's ConfirmPopupView (XPopup is not served): a centred box with a title, a
// message and cancel/confirm buttons; a button closes the popup and then calls its listener. With a
// layout of its own, the layout's views named tv_title, tv_content, tv_cancel and tv_confirm are used.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /** Fills the texts (an empty button text keeps the default one) and keeps the listeners. */
    public ConfirmPopupView setConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
        ensureCreated();
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        contentView.setText(content);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams getContentParams() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        return new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected View createContent(ViewGroup box) {
        View root;
        if (bindLayoutId != 0) {
            root = LayoutInflater.from(getContext()).inflate(bindLayoutId, box, false);
            titleView = root.findViewById(idNamed("tv_title"));
            contentView = root.findViewById(idNamed("tv_content"));
            cancelView = root.findViewById(idNamed("tv_cancel"));
            confirmView = root.findViewById(idNamed("tv_confirm"));
        } else {
            root = buildDefaultContent();
        }
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the cancel listener runs; XPopup's own ConfirmPopupView
                // calls the listener first and closes the popup after it.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup always closes before the confirm listener runs; XPopup calls the
                // listener first and then closes the popup only when auto dismiss is on.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        return root;
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private View buildDefaultContent() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(0xFF666666);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = button(context, "取消", 0xFF666666, padding);
        confirmView = button(context, "确定", 0xFF2196F3, padding);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        return root;
    }

    private static TextView button(Context context, String text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public TextView getContentTextView() {
        ensureCreated();
        return contentView;
    }

    public TextView getCancelTextView() {
        ensureCreated();
        return cancelView;
    }

    public TextView getConfirmTextView() {
        ensureCreated();
        return confirmView;
    }
}
