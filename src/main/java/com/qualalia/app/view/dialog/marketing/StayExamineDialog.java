/*
 * Shows an informational dialog with no title whose only action, the tv_know view, closes it.
 */
package com.qualalia.app.view.dialog.marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.qualalia.app.R;

public class StayExamineDialog extends DialogFragment {

    public StayExamineDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be called before the dialog's content is set, which happens after onCreateView
        // returns; getDialog() is non-null only when the fragment is shown as a dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_stay_examine, null);
        // Binding attaches the tv_know click listener that routes to onViewClicked.
        ButterKnife.bind(this, root);
        return root;
    }

    public void onViewClicked(View view) {
        // Any id other than tv_know falls through the switch and is ignored.
        switch (view.getId()) {
            case R.id.tv_know:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    public final void initData() {
    }

    public final void initView() {
    }
}
