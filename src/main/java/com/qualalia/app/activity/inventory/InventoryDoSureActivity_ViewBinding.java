/*
 * Connects the activity's annotated fields to the views of its layout. The constructor finds each
 * view by id in source, casts it to the field's type and assigns it; the description strings name
 * the field for lookup errors. The back button also gets a click listener that forwards to the
 * activity's onViewClicked. unbind undoes all of this: it nulls every assigned field and removes
 * the listener, and it may run only once.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryDoSureActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value marks the bindings as already cleared.
     */
    private InventoryDoSureActivity target;

    /**
     * Kept only so unbind can detach the click listener after the activity's fields have been
     * nulled.
     */
    private View backView;

    @UiThread
    public InventoryDoSureActivity_ViewBinding(final InventoryDoSureActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method because this one view supplies
        // ivClose and triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_back, "field 'ivClose'", ImageView.class);
        backView = view;
        // Every click is handed to target.onViewClicked, which finishes the activity when the view
        // is iv_back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tvName'", TextView.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_inventory_format, "field 'tvGuige'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_skuId, "field 'tvCode'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etAccount'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_sure_submit, "field 'tvSubmit'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_sku_inventory_ex, "field 'tvType'", TextView.class);
        target.rbAdd = Utils.findRequiredViewAsType(source, R.id.rb_add, "field 'rbAdd'", RadioButton.class);
        target.rbReplace = Utils.findRequiredViewAsType(source, R.id.rb_replace, "field 'rbReplace'", RadioButton.class);
        target.rgContent = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rgContent'", RadioGroup.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.tvSkuIdEx = Utils.findRequiredViewAsType(source, R.id.tv_skuId_ex, "field 'tvSkuIdEx'", TextView.class);
        target.tvSkuNameEx = Utils.findRequiredViewAsType(source, R.id.tv_skuName_ex, "field 'tvSkuNameEx'", TextView.class);
        target.tvSkuFormatEx = Utils.findRequiredViewAsType(source, R.id.tv_sku_format_ex, "field 'tvSkuFormatEx'", TextView.class);
        // viewLine is declared as a plain View, so the view is assigned without the typed lookup
        // used for the other fields.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvStartInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_start_inventory_num_ex, "field 'tvStartInventoryNumEx'", TextView.class);
        target.tvStartInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_start_inventory_num, "field 'tvStartInventoryNum'", TextView.class);
        target.tvInputInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_input_inventory_num_ex, "field 'tvInputInventoryNumEx'", TextView.class);
        target.tvInputInventoryFormat = Utils.findRequiredViewAsType(source, R.id.tv_input_inventory_format, "field 'tvInputInventoryFormat'", TextView.class);
        target.tvTotalInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory_num_ex, "field 'tvTotalInventoryNumEx'", TextView.class);
        target.tvTotalInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory_num, "field 'tvTotalInventoryNum'", TextView.class);
        target.clContentInput = Utils.findRequiredViewAsType(source, R.id.cl_content_input, "field 'clContentInput'", ConstraintLayout.class);
        target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryDoSureActivity target = this.target;
        // Guards against a second unbind call, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any repeat call fails at the guard
        // above instead of running again.
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvGuige = null;
        target.tvCode = null;
        target.etAccount = null;
        target.tvSubmit = null;
        target.tvType = null;
        target.rbAdd = null;
        target.rbReplace = null;
        target.rgContent = null;
        target.rvTitle = null;
        target.tvSkuIdEx = null;
        target.tvSkuNameEx = null;
        target.tvSkuFormatEx = null;
        target.viewLine = null;
        target.tvStartInventoryNumEx = null;
        target.tvStartInventoryNum = null;
        target.tvInputInventoryNumEx = null;
        target.tvInputInventoryFormat = null;
        target.tvTotalInventoryNumEx = null;
        target.tvTotalInventoryNum = null;
        target.clContentInput = null;
        target.linearLayout11 = null;

        // Removing the listener stops the back view from referencing the binding and, through it,
        // the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
