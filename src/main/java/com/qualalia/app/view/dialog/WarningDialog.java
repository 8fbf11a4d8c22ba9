/*
 * Shows a title-less warning dialog with four lines of fixed text and two buttons. Part of the
 * first line is shown in red. One button opens ExitProductActivity while the dialog stays open,
 * and the other closes the dialog. Views are bound in onCreateView, filled in onViewCreated and
 * released in onDestroyView. The back key closes the dialog and finishes the hosting activity.
 */
package com.qualalia.app.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class WarningDialog extends DialogFragment {

    public TextView tvGoExitProduct;
    public TextView tvGoRecycleProduct;
    public TextView tvMessageOne;
    public TextView tvMessageTwo;
    public TextView tvMessageThird;
    public TextView tvMessageFour;
    /**
     * Created in onCreateView, so onViewCreated can use the bound text views; onDestroyView
     * unbinds it, and a second unbind would throw.
     */
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.warning_dialog_fragment, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_exit_product:
                // This case does not dismiss, so the dialog stays in place while the activity
                // starts.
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

        SpannableString msp = new SpannableString("1、仅门店未售卖完部分肉类可走回收流程；");
        // With start 5, end 9 and INCLUSIVE_EXCLUSIVE, the span colors the characters at indices
        // 5, 6, 7 and 8, four in all; editing the literal shifts which characters turn red.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMessageOne.setText(msp);
        tvMessageTwo.setText("2、回收商品按照6折进行回收；");
        tvMessageThird.setText("3、肉类品质问题、质量问题，请走退仓流程");
        tvMessageFour.setText("是否确认继续走回收功能？");

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Any back key event closes the dialog and finishes the hosting activity;
                // returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    getActivity().finish();
                    return false;
                } else {
                    return false;
                }
            }
        });
    }
}
