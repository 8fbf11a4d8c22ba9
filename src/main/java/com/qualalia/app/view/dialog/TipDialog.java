/*
 * Shows a titleless prompt with a message and up to two buttons, built through newInstance, which
 * packs the text and flags into the arguments Bundle. After ButterKnife binds the layout,
 * onViewCreated reads those arguments back and fills the views, and onStart sizes the window and
 * resets the confirm flag. The right button reports a confirm and the left one dismisses.
 * onDismiss reports a cancel unless a confirm came first, so the two listeners share the
 * confirmClicked flag.
 */
package com.qualalia.app.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;

public class TipDialog extends DialogFragment {
    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    public Unbinder unbinder;
    public Context context;
    public TextView tvTips;
    public TextView tvLeft;
    public TextView tvRight;
    public CharSequence tips;
    public CharSequence leftText;
    public CharSequence rightText;
    public boolean showLeftButton;
    public boolean goldenLeft;
    // Set when confirm is pressed so dismissing does not also report a cancel
    public boolean confirmClicked = false;

    /**
     * The message and button labels may be null CharSequences. isGoldenLeft picks which button
     * gets the gloden background; the other gets white.
     */
    public static TipDialog newInstance(CharSequence tips, CharSequence leftText, CharSequence rightText, boolean showLeftButton, boolean isGoldenLeft) {
        Bundle args = new Bundle();
        args.putCharSequence("tips", tips);
        args.putCharSequence("leftString", leftText);
        args.putCharSequence("rightString", rightText);
        args.putBoolean("showLeftButton", showLeftButton);
        args.putBoolean("isGlodenLeft", isGoldenLeft);
        TipDialog tipDialog = new TipDialog();
        tipDialog.setArguments(args);
        return tipDialog;
    }

    /**
     * Requires the arguments set by newInstance, bound views and a context from onAttach, so it is
     * only called from onViewCreated. A missing boolean reads as false, which hides the left
     * button and gives the right one the gloden color.
     */
    public final void populateViews() {
        tips = getArguments().getCharSequence("tips");
        leftText = getArguments().getCharSequence("leftString");
        rightText = getArguments().getCharSequence("rightString");
        showLeftButton = getArguments().getBoolean("showLeftButton");
        goldenLeft = getArguments().getBoolean("isGlodenLeft");

        tvTips.setText(tips);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);

        if (showLeftButton) {
            tvLeft.setVisibility(View.VISIBLE);
        } else {
            tvLeft.setVisibility(View.GONE);
        }
        if (goldenLeft) {
            tvLeft.setBackgroundColor(context.getResources().getColor(R.color.gloden));
            tvRight.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            tvLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvRight.setBackgroundColor(context.getResources().getColor(R.color.gloden));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_tips, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing after a confirm, for instance from the confirm listener, skips the cancel
        // report.
        if (cancelListener != null && !confirmClicked) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a 1080-pixel-wide display gives a width of 864; the cast truncates any
        // fraction.
        int flatWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);
        getDialog().getWindow().setLayout(flatWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
        // Reset on every start so a confirm from an earlier showing does not suppress a later
        // cancel.
        confirmClicked = false;
    }

    /**
     * Left dismisses, which reaches onDismiss and fires the cancel listener. Right sets the flag
     * before calling onConfirm but does not dismiss. If no confirm listener is set, the flag stays
     * false and the click has no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                if (confirmListener != null) {
                    confirmClicked = true;
                    confirmListener.onConfirm();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }

    public void setOnCancleListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
