/*
 * Shows a bottom sheet with three toggle chips for promotion filters and keeps each chip's checked
 * flag and look in step. On confirm, it packs the three flags and class1Id into a
 * PromotionStateEvent and posts it on the default EventBus. onCreate binds the views through
 * ButterKnife and then installs the chip listeners. Clicks on the confirm and cancel rows reach
 * onViewClicked through the generated binding class. The all-promotion chip excludes the other
 * two, while the promotion and VIP-price chips can be checked together.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.qualalia.app.R;

import org.greenrobot.eventbus.EventBus;
import unnamed.PromotionStateEvent;
import unnamed.ScreenUtils;

public class PromotionStatePopup extends BottomPopupView {
    public TextView tvPromotionState;
    public CheckedTextView ctvallPromotion;
    public CheckedTextView ctvPromotion;
    public CheckedTextView ctvVipPrice;
    public TextView commonBtCancel;
    public TextView commonBtSure;
    public TextView tvSelected;
    public LinearLayout llSure;
    public LinearLayout llCancel;

    /**
     * Rebuilt by getPromotion on every confirm; null until the first confirm.
     */
    public PromotionStateEvent stateEvent;

    /**
     * Never assigned in this class, so the event carries whatever value is stored here before
     * confirm, or null if none is.
     */
    public Integer class1Id;

    protected PromotionStatePopup() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_promotion_state;
    }

    /**
     * Views are bound here, after super.onCreate(); bindListeners reads the bound checkboxes, so
     * the listeners must be set up after ButterKnife.bind.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        setupViews();
        bindListeners();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void setupViews() {

    }

    /**
     * A click on any chip toggles it. Checking a chip gives it the checked drawable and orange
     * text, and unchecking gives it the unchecked drawable and grey text. Each branch sets the
     * checked flag and the look by hand, so any new state change must update both, or the chip
     * will show one state and report another.
     */
    public final void bindListeners() {
        ctvPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ctvPromotion.isChecked()){
                    ctvPromotion.setChecked(false);
                    ctvPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotion.setTextColor(getResources().getColor(R.color.colorGrey));
                }else{
                    // Checking this chip clears only the all-promotion chip; the VIP-price chip
                    // keeps its state.
                    ctvPromotion.setChecked(true);
                    ctvallPromotion.setChecked(false);
                    ctvPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvPromotion.setTextColor(getResources().getColor(R.color.orange_color));
                    ctvallPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvallPromotion.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });

        ctvallPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking all-promotion clears both other chips. For example, with promotion and
                // VIP both checked, a tap on all-promotion leaves only all-promotion checked.
                if (ctvallPromotion.isChecked()){
                    ctvallPromotion.setChecked(false);
                    ctvallPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvallPromotion.setTextColor(getResources().getColor(R.color.colorGrey));
                }else{
                    ctvallPromotion.setChecked(true);
                    ctvallPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvallPromotion.setTextColor(getResources().getColor(R.color.orange_color));
                    ctvPromotion.setChecked(false);
                    ctvPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvPromotion.setTextColor(getResources().getColor(R.color.colorGrey));
                    ctvVipPrice.setChecked(false);
                    ctvVipPrice.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvVipPrice.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });

        ctvVipPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ctvVipPrice.isChecked()){
                    ctvVipPrice.setChecked(false);
                    ctvVipPrice.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvVipPrice.setTextColor(getResources().getColor(R.color.colorGrey));
                }else{
                    // Follows the same rule as the promotion chip: it clears all-promotion and
                    // leaves the promotion chip alone.
                    ctvVipPrice.setChecked(true);
                    ctvallPromotion.setChecked(false);
                    ctvVipPrice.setBackground(getResources().getDrawable(R.drawable.flow_layout_checked));
                    ctvVipPrice.setTextColor(getResources().getColor(R.color.orange_color));
                    ctvallPromotion.setBackground(getResources().getDrawable(R.drawable.flow_layout_unchecked));
                    ctvallPromotion.setTextColor(getResources().getColor(R.color.colorGrey));
                }
            }
        });
    }

    @Override
    public int getMaxHeight() {
        // Limits the sheet to 90% of the screen height, and the int cast truncates the result. For
        // example, a 2000 px screen gives 1800.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .9f);
    }

    /**
     * Confirm builds a fresh event from the chips' current flags, posts it and then dismisses.
     * Cancel dismisses without posting anything.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sure:
                getPromotion();
                EventBus.getDefault().post(stateEvent);
                dismiss();
                break;
            case R.id.ll_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Reads isChecked from each bound chip, so it must run before unbind clears the chip fields.
     */
    private void getPromotion(){
        stateEvent = new PromotionStateEvent();
        stateEvent.setAllPromotion(ctvallPromotion.isChecked());
        stateEvent.setPromotion(ctvPromotion.isChecked());
        stateEvent.setVipPrice(ctvVipPrice.isChecked());
        stateEvent.setClass1Id(class1Id);
    }
}
