/*
 * Shows update download progress in a dialog with no title, 80% of the screen wide. setMessage and
 * setProgress store their values and call updateViews, which writes them into the views only once
 * tvStatus is set. onViewCreated calls updateViews again, so values given earlier appear as soon
 * as the views exist.
 */
package com.qualalia.app.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;

/**
 * Shows the progress of the update download: a status line, a bar and the percentage. The
 * download may report before the dialog has its views, so the last message and progress are kept
 * and shown once the views exist.
 */
public class VersionUpdateProgressDialog extends DialogFragment {
    public Unbinder unbinder;
    /**
     * Kept from onAttach for onStart, which sizes the window from the screen width.
     */
    public Context context;
    public String message = "";
    public int progressValue;
    public TextView tvStatus;
    public ProgressBar progress;
    public TextView tvProgress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent, so the size set on the layout's root is dropped; onStart sets
        // the window width instead.
        View view = inflater.inflate(R.layout.dialog_version_update_progress, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a screen 1080 px wide gives a dialog 864 px wide, and the height follows
        // the content.
        int flatWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);
        getDialog().getWindow().setLayout(flatWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setMessage(String message) {
        this.message = message;
        updateViews();
    }

    public void setProgress(int progress) {
        this.progressValue = progress;
        updateViews();
    }

    public final void updateViews() {
        // Without a status view there are no views yet; the stored message and progress are
        // applied later from onViewCreated.
        if (tvStatus == null) {
            return;
        }
        tvStatus.setText(message);
        progress.setProgress(progressValue);
        // For example, progress 42 shows as "42%", and the bar gets the same value.
        tvProgress.setText(progressValue + "%");
    }
}
