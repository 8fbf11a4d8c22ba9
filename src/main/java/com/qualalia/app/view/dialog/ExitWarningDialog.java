/*
 * Shows a warning about which meat problems may go through the return flow, then lets the user
 * either open the recycle records screen or continue into return entry. onCreateView inflates the
 * layout, binds the views through ButterKnife and reads the list item passed in the arguments.
 * onViewCreated fills the three message lines and installs back-key handling. Clicks on the two
 * action texts reach onViewClicked, which carries the same list item forward when the return path
 * is chosen.
 */
package com.qualalia.app.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.qualalia.app.activity.receipt.ExitProductInputActivity;
import com.qualalia.app.activity.receipt.RecycleRecordActivity;
import com.qualalia.app.entity.RejectSupplierResEntity;

import unnamed.ActivityNavigator;

public class ExitWarningDialog extends DialogFragment {

    public Unbinder unbinder;
    public RejectSupplierResEntity.BodyBean.ListDataBean listDataBean;
    public TextView tvGoApplyProduct;
    public TextView tvGoExitProduct;
    public TextView tvMessageOne;
    public TextView tvMessageTwo;
    public TextView tvMessageThird;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.exit_warning_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must contain a "listDataBean" entry before the view is created, because
        // getArguments() is dereferenced directly here. The item is kept only to be handed on in
        // onViewClicked.
        listDataBean = getArguments().getParcelable("listDataBean");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields and both click listeners are
        // cleared from here on.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap outside the dialog does not close it.
        getDialog().setCanceledOnTouchOutside(false);
        SpannableString spannableString = new SpannableString("1、仅肉类品质问题、质量问题可走退货流程；");
        // Colors characters 5 through 13 red, since the end index 14 is exclusive. In this string
        // that range is the phrase 品质问题、质量问题, so changing the text means recomputing both offsets.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 5, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMessageOne.setText(spannableString);
        tvMessageTwo.setText("2、门店未售卖完部分肉类请走回收流程");
        tvMessageThird.setText("是否确认继续走退货功能？");
        // The back key dismisses the dialog. Returning false leaves the event unconsumed, so the
        // dialog's own key handling still receives it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Dispatches on the clicked view id. The recycle-records branch leaves the dialog open. The
     * return branch forwards listDataBean under the same "listDataBean" key and then dismisses.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_apply_product:
                ActivityNavigator.startActivity(getContext(), RecycleRecordActivity.class);
                break;
            case R.id.tv_go_exit_product:
                Bundle bundle = new Bundle();
                bundle.putParcelable("listDataBean", listDataBean);
                ActivityNavigator.startActivity(getContext(), ExitProductInputActivity.class, bundle);
                dismiss();
                break;
        }
    }
}
