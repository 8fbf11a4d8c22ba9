/*
 * Binds views from the price promotion layout into the matching fields of a PricePromotionActivity
 * and sends clicks on five of them to its onViewClicked, then undoes both in unbind. The
 * constructor looks up each view by resource id under source and casts it to the field's type;
 * ButterKnife throws if an id is missing or the view has another type, and the quoted description
 * names the field for that error. The five clickable views are also kept in this object so unbind
 * can detach their listeners. The target reference is the shared state: it is set in the
 * constructor and cleared by unbind, so each binding can be unbound only once.
 */
package com.qualalia.app.activity.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PricePromotionActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; it becomes null after unbind, which is how a
     * second unbind call is detected.
     */
    public PricePromotionActivity target;

    /**
     * These five fields hold the clickable views apart from the activity's fields, so unbind can
     * still reach them to remove listeners after it has nulled the activity's references.
     */
    public View ivBackView;
    public View commodityIconView;
    public View activityTimeView;
    public View marketingFundsView;
    public View determinePriceView;

    /**
     * Must run on the main thread. Binding stops at the first required id that is absent from
     * source, so a layout missing any of these ids fails during construction rather than later.
     */
    @UiThread
    public PricePromotionActivity_ViewBinding(PricePromotionActivity target, View source) {
        this.target = target;

        View view;
        // Views with a click handler take two steps, findRequiredView then castView, so the uncast
        // view can be saved for listener removal; plain fields use the single-step
        // findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five click handlers forward to the same onViewClicked, so that method has to
                // tell the views apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // viewDot1 is bound as a plain View with no cast, so any view type under this id is
        // accepted.
        target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot_1, "field 'viewDot1'");
        target.lcSale = Utils.findRequiredViewAsType(source, R.id.lc_sale, "field 'lcSale'", LineChart.class);
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        // The commodity icon is a RoundedImageView, and like the back button it gets its own
        // listener that routes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon' and method 'onViewClicked'");
        target.ivCommodityIcon = Utils.castView(view, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", RoundedImageView.class);
        commodityIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvSupplyPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_supply_price_tip, "field 'tvSupplyPriceTip'", TextView.class);
        target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
        target.tvSuggestedPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price_tip, "field 'tvSuggestedPriceTip'", TextView.class);
        target.tvSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price, "field 'tvSuggestedPrice'", TextView.class);
        target.tvCurrentPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_current_price_tip, "field 'tvCurrentPriceTip'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
        target.tvStorePriceReduction = Utils.findRequiredViewAsType(source, R.id.tv_store_price_reduction, "field 'tvStorePriceReduction'", TextView.class);
        target.tvFuturePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_future_price_tip, "field 'tvFuturePriceTip'", TextView.class);
        target.tvFuturePrice = Utils.findRequiredViewAsType(source, R.id.tv_future_price, "field 'tvFuturePrice'", TextView.class);
        target.tvFutureRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_future_regional_subsidy, "field 'tvFutureRegionalSubsidy'", TextView.class);
        target.tvFutureStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_future_store_price, "field 'tvFutureStorePrice'", TextView.class);
        target.tvChangingPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_changing_price_tip, "field 'tvChangingPriceTip'", TextView.class);
        // The store price change input is the only EditText this binding sets.
        target.etStorePriceChange = Utils.findRequiredViewAsType(source, R.id.et_store_price_change, "field 'etStorePriceChange'", EditText.class);
        target.llRange = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'llRange'", LinearLayout.class);
        target.tvActivityTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_tip, "field 'tvActivityTimeTip'", TextView.class);
        // The activity time text is clickable as well as displayed, so it follows the two-step
        // pattern and is saved in activityTimeView.
        view = Utils.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime' and method 'onViewClicked'");
        target.tvActivityTime = Utils.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        activityTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
        target.tvAvailableMarketingFunds = Utils.findRequiredViewAsType(source, R.id.tv_available_marketing_funds, "field 'tvAvailableMarketingFunds'", TextView.class);
        target.tvNotLocked = Utils.findRequiredViewAsType(source, R.id.tv_not_locked, "field 'tvNotLocked'", TextView.class);
        target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
        // Clicking the marketing funds text also goes to onViewClicked; its view is kept in
        // marketingFundsView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_marketing_funds, "field 'tvMarketingFunds' and method 'onViewClicked'");
        target.tvMarketingFunds = Utils.castView(view, R.id.tv_marketing_funds, "field 'tvMarketingFunds'", TextView.class);
        marketingFundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.ll_productInfo, "field 'llProductInfo'", LinearLayout.class);
        target.tvHigherPromotion = Utils.findRequiredViewAsType(source, R.id.tv_higher_promotion, "field 'tvHigherPromotion'", TextView.class);
        target.tvPriceAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_price_adjustment, "field 'tvPriceAdjustment'", TextView.class);
        target.tvLockTip = Utils.findRequiredViewAsType(source, R.id.tv_lock_tip, "field 'tvLockTip'", TextView.class);
        // The determine price text is the last clickable view; determinePriceView keeps it for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.tv_determine_price, "field 'tvDeterminePrice' and method 'onViewClicked'");
        target.tvDeterminePrice = Utils.castView(view, R.id.tv_determine_price, "field 'tvDeterminePrice'", TextView.class);
        determinePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'tvVipTip'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvOurShop = Utils.findRequiredViewAsType(source, R.id.tv_our_shop, "field 'tvOurShop'", TextView.class);
        target.tvOtherShop = Utils.findRequiredViewAsType(source, R.id.tv_other_shop, "field 'tvOtherShop'", TextView.class);
        // rootView is bound to the cl_price_promotion id even though the field name differs, and
        // it is kept as a plain View.
        target.rootView = Utils.findRequiredView(source, R.id.cl_price_promotion, "field 'rootView'");
        target.llShopNumber = Utils.findRequiredViewAsType(source, R.id.ll_shop_number, "field 'llShopNumber'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it, as CallSuper requires; otherwise fields and
     * listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for the nulling below after this.target has
        // been cleared.
        PricePromotionActivity target = this.target;
        // A second call throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Setting every bound field to null stops the activity from holding views after unbind;
        // any activity code that reads these fields afterwards gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.viewDot1 = null;
        target.lcSale = null;
        target.llChart = null;
        target.ivCommodityIcon = null;
        target.tvCommodityName = null;
        target.tvSupplyPriceTip = null;
        target.tvSupplyPrice = null;
        target.tvSuggestedPriceTip = null;
        target.tvSuggestedPrice = null;
        target.tvCurrentPriceTip = null;
        target.tvCurrentPrice = null;
        target.tvRegionalSubsidy = null;
        target.tvStorePriceReduction = null;
        target.tvFuturePriceTip = null;
        target.tvFuturePrice = null;
        target.tvFutureRegionalSubsidy = null;
        target.tvFutureStorePrice = null;
        target.tvChangingPriceTip = null;
        target.etStorePriceChange = null;
        target.llRange = null;
        target.tvActivityTimeTip = null;
        target.tvActivityTime = null;
        target.tvTotalDays = null;
        target.tvAvailableMarketingFunds = null;
        target.tvNotLocked = null;
        target.tvLock = null;
        target.tvMarketingFunds = null;
        target.llProductInfo = null;
        target.tvHigherPromotion = null;
        target.tvPriceAdjustment = null;
        target.tvLockTip = null;
        target.tvDeterminePrice = null;
        target.tvVipTip = null;
        target.tvVipPrice = null;
        target.tvOurShop = null;
        target.tvOtherShop = null;
        target.rootView = null;
        target.llShopNumber = null;

        // Each listener holds the activity it forwards to, so removing them releases the activity
        // from the views; the saved view fields are then dropped too.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        commodityIconView.setOnClickListener(null);
        commodityIconView = null;
        activityTimeView.setOnClickListener(null);
        activityTimeView = null;
        marketingFundsView.setOnClickListener(null);
        marketingFundsView = null;
        determinePriceView.setOnClickListener(null);
        determinePriceView = null;
    }
}
