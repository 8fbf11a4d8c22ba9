/*
 * Shows a warning dialog with no title, whose confirm button is shown or hidden by an int "type"
 * argument. Views are bound with ButterKnife in onCreateView and released in onDestroyView. The
 * cancel button reaches onViewClicked through the binding, while the confirm button gets its own
 * listener in onViewCreated. Callers set an OnConfirmListener through setConfirmListener;
 * confirming dismisses the dialog first and then calls that listener.
 */
package com.qualalia.app.view.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;

public class InventoryWarningDialog extends DialogFragment {

    public TextView textView;
    public Button btCancel;
    public Button btSure;
    public ConstraintLayout linearLayout2;
    public Unbinder unbinder;
    public Bundle arguments;
    /**
     * Null until setConfirmListener is called, and while it is null the confirm button does
     * nothing.
     */
    public OnConfirmListener confirmListener;

    public static InventoryWarningDialog newInstance() {
        InventoryWarningDialog fragment = new InventoryWarningDialog();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.inventory_warning_dialog, null);

        // Cached here because onViewCreated, which runs after this method, reads the type from it.
        arguments = getArguments();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the superclass has torn down the view.
        unbinder.unbind();
    }

    /**
     * Only the cancel id is handled; the binding sends no other view here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (arguments != null) {
            int type = arguments.getInt("type");
            // Type 22 hides the confirm button and 55 shows it. Any other value, including the 0
            // returned for a missing key, keeps the visibility set in the layout.
            if (type== 22) {
                btSure.setVisibility(View.GONE);
            } else if (type == 55){
                btSure.setVisibility(View.VISIBLE);
            }
        }
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            // Back dismisses the dialog, and returning false still lets the key event go on to
            // default handling.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            });
        }
        // Without a listener the click neither dismisses nor confirms.
        btSure.setOnClickListener(v -> {
            if (confirmListener != null) {
                dismiss();
                confirmListener.onConfirm();
            }
        });
    }


    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
