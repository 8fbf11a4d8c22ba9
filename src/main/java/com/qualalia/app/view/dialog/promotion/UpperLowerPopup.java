/*
 * Shows a bottom popup with four checkable options in two pairs, cash register on/down and
 * take-out on/down, and reports the choice through EventBus. Within each pair, checking one option
 * unchecks its partner and tapping a checked option unchecks it, so each pair ends with none or
 * exactly one checked. Tapping the sure row copies the four checked states and class1Id into a new
 * UpperLowerEvent, posts it on the default EventBus and closes the popup. Cancel closes it without
 * posting. onCreate must bind the views before the check listeners are attached, because the
 * listeners use the bound fields.
 */
package com.qualalia.app.view.dialog.promotion;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.UpperLowerEvent;

import org.greenrobot.eventbus.EventBus;
import unnamed.DisplayUtils;

/**
 * 上下架状态
 */
public class UpperLowerPopup extends BottomPopupView {

    @BindView(R.id.tv_promotion_state)
    public TextView tvPromotionState;
    @BindView(R.id.ctv_cash_register_on)
    public CheckedTextView ctvCashRegisterOn;
    @BindView(R.id.ctv_cash_register_down)
    public CheckedTextView ctvCashRegisterDown;
    @BindView(R.id.ctv_take_out_off_on)
    public CheckedTextView ctvTakeOutOffOn;
    @BindView(R.id.ctv_take_out_off_down)
    public CheckedTextView ctvTakeOutOffDown;
    @BindView(R.id.common_bt_cancel)
    public TextView commonBtCancel;
    @BindView(R.id.common_bt_sure)
    public TextView commonBtSure;
    @BindView(R.id.tv_selected)
    public TextView tvSelected;
    @BindView(R.id.ll_sure)
    public LinearLayout llSure;
    @BindView(R.id.ll_cancel)
    public LinearLayout llCancel;

    /**
     * Replaced with a new event on every sure tap; between taps it still points to the last event
     * posted.
     */
    public UpperLowerEvent upperLowerEvent;
    //品类id
    public Integer class1Id;

    /**
     * The context inflates the popup and measures the screen for its height.
     */
    public UpperLowerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // The popup height is capped at 90% of the screen height, cut down to a whole number by
        // the cast: a 1921 px screen gives 1728.9, which becomes 1728.
        return (int) (DisplayUtils.getScreenHeight(getContext()) * 0.9f);
    }

    /**
     * The sure row builds and posts the event and then calls dismiss(); the cancel row only calls
     * dismiss(), so nothing is posted.
     */
    @OnClick({R.id.ll_sure, R.id.ll_cancel})
    public void onViewClicked(View view) {
        // Views other than these two rows fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_sure:
                // The event must be rebuilt before posting; otherwise the post would send the
                // previous event, or null on the first tap.
                getUpperLower();
                EventBus.getDefault().post(upperLowerEvent);
                dismiss();
                break;
            case R.id.ll_cancel:
                dismiss();
                break;
        }
    }

    /**
     * class1Id is copied as an Integer, so the event carries null if no category id was set before
     * sure is tapped.
     */
    private void getUpperLower() {
        upperLowerEvent = new UpperLowerEvent();
        upperLowerEvent.setCashRegisterOn(ctvCashRegisterOn.isChecked());
        upperLowerEvent.setCashRegisterDown(ctvCashRegisterDown.isChecked());
        upperLowerEvent.setTakeOutOffOn(ctvTakeOutOffOn.isChecked());
        upperLowerEvent.setTakeOutOffDown(ctvTakeOutOffDown.isChecked());
        upperLowerEvent.setClass1Id(class1Id);
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain every id bound by the view binding, or binding fails when the
        // popup is created.
        return R.layout.dialog_upper_lower_state;
    }

    // binds the views and sets up the check listeners
    @Override
    public void onCreate() {
        super.onCreate();
        // ButterKnife fills the view fields here; setupCheckListeners comes after because it calls
        // methods on those fields.
        ButterKnife.bind(this);
        setupCheckListeners();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * CheckedTextView does not toggle itself on click, so each listener flips the checked state by
     * hand. Each listener also sets the background drawable and text colour to match, so the
     * checked state and the look are kept in step by code. If a branch changes one without the
     * other, what the user sees differs from what getUpperLower reports.
     */
    public final void setupCheckListeners() {
        // 收银机 - 上架
        ctvCashRegisterOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an option that is already checked just unchecks it and leaves its
                // partner alone, so neither option in the pair stays selected.
                if (ctvCashRegisterOn.isChecked()) {
                    ctvCashRegisterOn.setChecked(false);
                    ctvCashRegisterOn.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOn.setTextColor(getResources().getColor(R.color.colorGrey));
                } else {
                    ctvCashRegisterOn.setChecked(true);
                    // The partner is unchecked and restyled as unchecked, so on and down for the
                    // cash register are never both reported as true.
                    ctvCashRegisterDown.setChecked(false);

                    ctvCashRegisterOn.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterOn.setTextColor(getResources().getColor(R.color.orange_color));

                    ctvCashRegisterDown.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterDown.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });

        // 收银机 - 下架
        ctvCashRegisterDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as the on option, with the roles swapped: unchecks itself if checked,
                // otherwise checks itself and clears the cash register on option.
                if (ctvCashRegisterDown.isChecked()) {
                    ctvCashRegisterDown.setChecked(false);
                    ctvCashRegisterDown.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterDown.setTextColor(getResources().getColor(R.color.colorGrey));
                } else {
                    ctvCashRegisterDown.setChecked(true);
                    ctvCashRegisterOn.setChecked(false);

                    ctvCashRegisterDown.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvCashRegisterDown.setTextColor(getResources().getColor(R.color.orange_color));

                    ctvCashRegisterOn.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvCashRegisterOn.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });

        // 外卖 - 上架
        ctvTakeOutOffOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules for the take-out pair: unchecks itself if checked, otherwise checks
                // itself and clears the take-out down option.
                if (ctvTakeOutOffOn.isChecked()) {
                    ctvTakeOutOffOn.setChecked(false);
                    ctvTakeOutOffOn.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutOffOn.setTextColor(getResources().getColor(R.color.colorGrey));
                } else {
                    ctvTakeOutOffOn.setChecked(true);
                    ctvTakeOutOffDown.setChecked(false);

                    ctvTakeOutOffOn.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvTakeOutOffOn.setTextColor(getResources().getColor(R.color.orange_color));

                    ctvTakeOutOffDown.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutOffDown.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });

        // 外卖 - 下架
        ctvTakeOutOffDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the take-out on option: unchecks itself if checked, otherwise checks
                // itself and clears the take-out on option.
                if (ctvTakeOutOffDown.isChecked()) {
                    ctvTakeOutOffDown.setChecked(false);
                    ctvTakeOutOffDown.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutOffDown.setTextColor(getResources().getColor(R.color.colorGrey));
                } else {
                    ctvTakeOutOffDown.setChecked(true);
                    ctvTakeOutOffOn.setChecked(false);

                    ctvTakeOutOffDown.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvTakeOutOffDown.setTextColor(getResources().getColor(R.color.orange_color));

                    ctvTakeOutOffOn.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvTakeOutOffOn.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });
    }
}
