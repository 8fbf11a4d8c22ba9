/*
 * Shows the dialog_marketing_expenses layout as a dialog with no title bar and closes it when the
 * tv_know view is clicked. onCreateView inflates the layout and binds it through ButterKnife,
 * which only routes that click to onViewClicked and fills no fields. onViewCreated then runs
 * initView before initData.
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

public class MarketingDialog extends DialogFragment {


    public MarketingDialog() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog window gets its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_marketing_expenses, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public final void initData() {
    }

    public final void initView() {
    }

    /**
     * Only tv_know has a case, and it dismisses the dialog; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_know:
                dismiss();
                break;

            default:
                break;
        }
    }
}
