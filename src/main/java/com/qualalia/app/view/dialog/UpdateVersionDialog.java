/*
 * Shows an app update prompt whose download url, description and force flag come from the
 * arguments Bundle read in onCreateView. When the flag equals 1, the close area is hidden and
 * back, outside touches and cancel are disabled; otherwise the user may close it. Submitting hands
 * the stored url to the SubmitListener, while closing only dismisses.
 */
package com.qualalia.app.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;

public class UpdateVersionDialog extends DialogFragment {
    public SubmitListener submitListener;
    public Unbinder unbinder;
    public Context context;
    public String url;
    public String desc;
    public int isForce;
    public TextView tvTitle;
    public TextView tvUpdateContent;
    public ScrollView svContent;
    public TextView tvSubmit;
    public ImageView ivClose;
    public LinearLayout llClose;

    /**
     * Runs from onViewCreated, after onCreateView has read desc and isForce; reading them earlier
     * would show null text and treat the update as optional.
     */
    public final void updateViews() {
        // A forced update swallows the back key so the dialog cannot be left
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && isForce == 1);

        tvUpdateContent.setText(desc);

        if (isForce == 1) {
            llClose.setVisibility(View.GONE);
        } else {
            llClose.setVisibility(View.VISIBLE);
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
        // Replaces the default window background with a transparent one so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_version_update, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must be non-null here. A missing isForce reads as 0, so the update is
        // optional unless 1 is passed.
        url = getArguments().getString("url");
        desc = getArguments().getString("desc");
        isForce = getArguments().getInt("isForce");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        int flatWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);
        getDialog().getWindow().setLayout(flatWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        // Cancelable is set on the fragment and directly on the dialog, and outside-touch cancel
        // is set as well, keeping all three in step with isForce. With isForce 1 none of them
        // closes the dialog, while an isForce of 2 still counts as optional.
        setCancelable(isForce != 1);
        getDialog().setCancelable(isForce != 1);
        getDialog().setCanceledOnTouchOutside(isForce != 1);
    }

    /**
     * Submit does not dismiss, so a forced dialog stays on screen after it unless other code
     * dismisses it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                if (submitListener != null) {
                    submitListener.onSubmit(url);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    public interface SubmitListener {

        void onSubmit(String url);
    }

    public void setOnSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
