/*
 * Shows a confirmation dialog for removing one product, which may come from either of two list
 * types. The arguments Bundle supplies a type, a parcelable item and an id; type 1 stores the item
 * as a mall entry and type 2 as a search entry. The layout is bound in onCreateView and unbound in
 * onDestroyView. Confirm hands the stored id and item to a SureListener set by the host, which
 * must be set before the user confirms or nothing happens.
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
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;

public class RemoveProductDialog extends DialogFragment {

    public int type;
    public MallGoodsListResEntity.BodyBean.ListDataBean mallItem;
    public SearchGoodsEntity.BodyBean.ListDataBean searchItem;
    public int itemId;
    public SureListener sureListener;
    public Unbinder unbinder;
    public TextView tvMessageOne;
    public TextView tvDismiss;
    public TextView tvSure;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.remove_dialog_fragment, null);
        // Without arguments, type and itemId stay 0 and both items stay null.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (type == 1) {
                mallItem = getArguments().getParcelable("listDataBean");
            } else if (type == 2) {
                searchItem = getArguments().getParcelable("listDataBean");
            }
            itemId = getArguments().getInt("id");
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The view binding invokes this for both buttons. Confirm does not dismiss the dialog itself.
     * Any type other than 1, including 0 when no arguments were given, takes the search branch:
     * type 2 passes searchItem, and type 0 passes null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_sure:
                if (sureListener != null) {
                    if (type == 1) {
                        sureListener.onMallSure(itemId, mallItem);
                    } else {
                        sureListener.onSearchSure(itemId, searchItem);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside touches do not close the dialog; the back key handler below closes both the
        // dialog and the activity.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog together with its host activity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    getActivity().finish();
                }
                // Returning false leaves the event unconsumed after the dialog and activity have
                // been told to close.
                return false;
            }
        });
    }

    public interface SureListener {

        void onMallSure(int id, MallGoodsListResEntity.BodyBean.ListDataBean listDataBean);

        void onSearchSure(int id, SearchGoodsEntity.BodyBean.ListDataBean listDataBean);
    }

    public void setOnSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }
}
