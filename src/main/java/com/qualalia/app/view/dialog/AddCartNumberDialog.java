/*
 * Shows a small no-title dialog with a number field prefilled from the "cartNum" argument, then
 * reports the confirmed quantity to an OnConfirmListener. Arguments are cached in onCreateView and
 * read back in onViewCreated, after the binder has filled the view fields. The confirm button
 * rejects quantities of 100 or more with a toast. The dialog dismisses itself on cancel, back,
 * empty input and rejection, but not after a valid confirm, which leaves closing to the listener.
 */
package com.qualalia.app.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;

import unnamed.ToastUtil;

public class AddCartNumberDialog extends DialogFragment {

    public Unbinder unbinder;
    public EditText etCartNum;
    public TextView tvCancel;
    public TextView tvSure;
    /**
     * Receives the trimmed text on a valid confirm; while it is null, a valid confirm does nothing
     * and the dialog stays open.
     */
    public OnConfirmListener listener;
    public String cartNum;
    public Bundle arguments;

    public AddCartNumberDialog() {
    }

    public static AddCartNumberDialog newInstance() {
        return new AddCartNumberDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it happens here before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        arguments = getArguments();

        // Inflating with a null parent means layout_ attributes on the layout's root are ignored.
        View view = inflater.inflate(R.layout.add_cart_num_dialog_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setCanceledOnTouchOutside(true);

        if (arguments != null) {
            cartNum = arguments.getString("cartNum");
            etCartNum.setText(cartNum);
            // Puts the cursor after the last character, e.g. "12" gives selection index 2.
            etCartNum.setSelection(cartNum.length());
        }

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            // Returning false leaves the key unconsumed, so the dialog's own back handling still
            // runs after dismiss.
            return false;
        });

        tvCancel.setOnClickListener(view1 -> {
            dismiss();
            InputMethodManager imm = (InputMethodManager) view1.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        });

        tvSure.setOnClickListener(view12 -> {
            // Only truly empty text closes silently here; text made of spaces alone gets past this
            // test and reaches the parse below.
            if (TextUtils.isEmpty(etCartNum.getText().toString())) {
                dismiss();
                return;
            }

            // Text that is not an integer, such as spaces only or a value beyond int range, is
            // treated as too large. 100 or more is rejected with a toast and the listener is
            // not called.
            int count;
            try {
                count = Integer.parseInt(etCartNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                count = Integer.MAX_VALUE;
            }
            if (count >= 100) {
                dismiss();
                ToastUtil.show(getContext(), "该宝贝不能购买更多哦~");
                return;
            }


            if (listener != null) {
                // e.g. " 7 " parses to 7, passes the cap, and the listener receives "7"; the
                // keyboard is hidden only on this path, after the callback.
                listener.onConfirm(etCartNum.getText().toString().trim());
                InputMethodManager imm = (InputMethodManager) etCartNum.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCartNum.getWindowToken(), 0);

            }
        });
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

}
