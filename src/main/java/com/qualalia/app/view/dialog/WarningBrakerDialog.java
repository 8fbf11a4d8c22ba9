/*
 * Shows a title-less warning dialog with one fixed message and two buttons: one closes the dialog
 * and opens ExitProductActivity, and the other only closes it. onCreateView inflates the layout
 * and binds its views through ButterKnife. onViewCreated fills in the text and stops outside
 * touches from closing the dialog, and onDestroyView releases the binding. The back key closes the
 * dialog and finishes the hosting activity.
 */
package com.qualalia.app.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.receipt.ExitProductActivity;

import unnamed.ActivityNavigator;

public class WarningBrakerDialog extends DialogFragment {

    public TextView tvGoExitProduct;
    public TextView tvGoRecycleProduct;
    public TextView tvMessageOne;
    public TextView tvMessageFour;
    /**
     * Set in onCreateView and unbound in onDestroyView; the bound views are null outside that
     * span.
     */
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the view is returned, so the flag applies before the dialog gets its
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.warning_price_fragment, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The binding calls this for both buttons; an id that matches neither case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_exit_product:
                dismiss();
                ActivityNavigator.startActivity(getContext(), ExitProductActivity.class);
                break;
            case R.id.tv_go_recycle_product:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        tvMessageOne.setText("新版筐回收已移至退货中，请在退货列表中选择并退货以完成筐回收");
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    // Finishing the activity means back leaves the whole screen, not just the
                    // dialog.
                    getActivity().finish();
                    return false;
                } else {
                    return false;
                }
            }
        });
    }
}
