/*
 * Finds its views by id in onCreateView and wires them in onViewCreated, so the click handlers
 * exist only once the view is made. The warning text is fixed here, not passed in by the caller.
 */
package com.qualalia.app.view.dialog.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qualalia.app.R;

/**
 * Asks before a store rectification sub-task is submitted, since a submitted task can't be changed.
 * Cancel only closes; confirm closes and hands on to the listener the host set, which sends the
 * task (ShopRectificationActivity.submitTask).
 */
public class SubmitDialogFragment extends DialogFragment {

    public TextView tvContent;
    public TextView btCancel;
    public TextView btSubmit;
    /**
     * Held only in this field, so it must be set again whenever a new instance is made; with none
     * set, confirm just closes the dialog.
     */
    public OnSubmitClickListener submitClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_submit_task, container, false);
        tvContent = view.findViewById(R.id.tv_content);
        btCancel = view.findViewById(R.id.bt_cancel);
        btSubmit = view.findViewById(R.id.bt_submit);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvContent.setText("提交后不可修改，请确认是否提交？");
        btCancel.setOnClickListener(v -> dismiss());
        btSubmit.setOnClickListener(v -> {
            // Dismissing before the callback means the dialog is already closing when the host
            // starts sending the task.
            dismiss();
            if (submitClickListener != null) {
                submitClickListener.onSubmitClick();
            }
        });
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.submitClickListener = listener;
    }

    /**
     * Implemented by the host to carry out the actual submit.
     */
    public interface OnSubmitClickListener {
        void onSubmitClick();
    }
}
