/*
 * Asks for an order quantity in a no-title dialog, prefilled from the "cartNum" argument, and
 * hands the trimmed text to an OnConfirmListener. It follows AddCartNumberDialog step for step
 * except that it has no numeric check: any non-empty text, digits or not, reaches the listener.
 * The view fields are filled by the binder inside onCreateView, so they are usable from
 * onViewCreated onward and null again after onDestroyView.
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

/*
* 添加订单数量弹窗
* */
public class AddOrderFragmentDialog extends DialogFragment {

    public Unbinder unbinder;
    public EditText etCartNum;
    public TextView tvCancel;
    public TextView tvSure;
    public OnConfirmListener listener;
    public String cartNum;
    public Bundle arguments;

    public AddOrderFragmentDialog(){

    }

    public static AddOrderFragmentDialog newInstance(){
        return new AddOrderFragmentDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the content view is attached, as the no-title feature requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        arguments = getArguments();

        View view = inflater.inflate(R.layout.fragment_add_order_num, null);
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

        if(arguments != null){
            cartNum = arguments.getString("cartNum");
            etCartNum.setText(cartNum);
            // Places the cursor after the prefilled text, e.g. after the 5 in "15".
            etCartNum.setSelection(cartNum.length());
        }

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                dismiss();
            }
            // Not consuming the back key lets the dialog's default handling run as well.
            return false;
        });

        tvCancel.setOnClickListener(view1 -> {
            dismiss();
            InputMethodManager imm = (InputMethodManager) view1.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        });

        tvSure.setOnClickListener(view12 -> {

            // Empty input closes the dialog without calling the listener.
            if(TextUtils.isEmpty(etCartNum.getText().toString())){
                dismiss();
                return;
            }

            if(listener != null){
                // The dialog stays open after confirming; closing it is left to the listener, and
                // with no listener the button does nothing for non-empty input.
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
