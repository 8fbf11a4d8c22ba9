/*
 * Shows a confirmation dialog for removing one product. Its arguments carry a type, a parcelable
 * item and an id; type 1 keeps the item as primaryItem and type 2 as secondaryItem, though both
 * share one entity type. Views are bound in onCreateView and released in onDestroyView. Confirm
 * reports the id and the matching item to the SureListener set through setOnSureListener.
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

public class SaleRemoveProductDialog extends DialogFragment {
    public int type;
    public MallGoodsListResEntity.BodyBean.ListDataBean primaryItem;
    public MallGoodsListResEntity.BodyBean.ListDataBean secondaryItem;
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
        // Missing arguments leave type and itemId at 0 and both items null; a type other than 1 or
        // 2 sets neither item.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (type == 1) {
                primaryItem = getArguments().getParcelable("listDataBean");
            } else if (type == 2) {
                secondaryItem = getArguments().getParcelable("listDataBean");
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
     * Called by the view binding for both buttons. Confirm leaves the dialog open and does nothing
     * when no listener is set. A type of 1 reports primaryItem through onSureItem; every other
     * type, including 0, reports secondaryItem through onSureSelection, which is null unless type
     * was 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_sure:
                if (sureListener != null) {
                    if (type == 1) {
                        sureListener.onSureItem(itemId, primaryItem);
                    } else {
                        sureListener.onSureSelection(itemId, secondaryItem);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside touches do not close the dialog, so only the buttons or the back key handler
        // below can close it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog together with its host activity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    getActivity().finish();
                }
                // Returning false lets the key event continue on after the dialog and activity
                // were asked to close.
                return false;
            }
        });
    }

    public interface SureListener {

        void onSureItem(int id, MallGoodsListResEntity.BodyBean.ListDataBean primaryItem);

        void onSureSelection(int id, MallGoodsListResEntity.BodyBean.ListDataBean secondaryItem);
    }

    public void setOnSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }
}
