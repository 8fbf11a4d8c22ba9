/*
 * Sets a temporary store price for one SKU. On start it reads the SKU from the launching intent,
 * loads the supply and suggested price rows, and loads the shop's marketing fund balance. Once the
 * balance arrives, it loads the seven-day sales trend and the current or upcoming subsidy
 * information. Picking a date range, pressing Done on the keyboard or closing the keyboard sends a
 * price-difference query; its answer fills the adjustment and fund usage and sets the isCp flag.
 * The confirm button submits only when isCp is 1, using the dates, price, marketingFee and fund
 * values left in fields by earlier responses, then returns the result to the caller and finishes.
 */
package com.qualalia.app.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.ShopCreateReqEntity;
import com.qualalia.app.entity.ShopCreateResEntity;
import com.qualalia.app.entity.promotion.GoodsProfitPriceReqEntity;
import com.qualalia.app.entity.promotion.GoodsProfitPriceResEntity;
import com.qualalia.app.entity.promotion.PromotionDiffReqEntity;
import com.qualalia.app.entity.promotion.PromotionDiffResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceReqEntity;
import com.qualalia.app.entity.promotion.PromotionPriceResEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;

import java.math.BigDecimal;
import java.util.List;

import unnamed.DateUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.TimeRangePicker;
import unnamed.ToastUtil;
import unnamed.TrendChartHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Listens to layout changes of the root view to detect the soft keyboard opening or closing from
 * large jumps in its bottom edge, because closing the keyboard is one of the triggers for
 * recalculating the price difference.
 */
public class PricePromotionActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Request objects are created once in initViews and reused; each call overwrites their fields
     * before sending, so they must exist before initData runs.
     */
    public PromotionPriceReqEntity promotionPriceReq;
    public PromotionDiffReqEntity promotionDiffReq;
    public ShopCreateReqEntity shopCreateReq;
    public GoodsProfitPriceReqEntity goodsProfitPriceReq;
    public ImageViewDialog imageDialog;
    /**
     * canUseProPrice and lockProPrice come from the funds account response and are copied into
     * every later request; they stay null until that response succeeds, which is why
     * loadPromotionPrice is only started from its callback.
     */
    public BigDecimal canUseProPrice;
    public BigDecimal lockProPrice;
    /**
     * useProPrice is the fund usage from the last diff response. marketingFee is derived from it:
     * zero when usage is zero or positive, otherwise the negative value itself, and it is what
     * submitShopCreate sends as the planned fee. Both stay null until a diff response reports
     * enough funds.
     */
    public BigDecimal useProPrice;
    public BigDecimal marketingFee;
    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent.
     */
    public int skuId;
    /**
     * Hold the range strings delivered by the picker, handled with the yyyy-MM-dd pattern; both
     * stay null until the first pick.
     */
    public String startDate;
    public String endDate;
    /**
     * Unit text from the intent, appended to every price and quantity label on this screen.
     */
    public String unitFormat;
    public String picUrl;
    /**
     * Last seven-day indicators from loadPromotionPrice; the chart selection handler looks up the
     * tapped entry in this list and ignores taps while it is null.
     */
    public List<PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean> skuIndicators;
    /**
     * Set by every successful diff response; it starts at 0, so the confirm button does nothing
     * until a diff query reports 1.
     */
    public int isCp;//是否为可用价格
    public int screenHeight = 0;//屏幕高度
    /**
     * Example: a 1920-pixel display gives 640, so only a change of the root view's bottom edge
     * larger than 640 pixels counts as the keyboard.
     */
    public int keyboardThreshold = 0;//屏幕高度.3分之一
    public int position;
    public int selectedIndex;
    /**
     * Rebuilt by showAttachPopup on every tap of the marketing funds label and shown right after,
     * so it is null until the first tap.
     */
    public PopupWindow attachPopupWindow;

    /**
     * All views below are bound by ButterKnife in onCreate and must not be touched before that
     * bind runs.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_commodity_icon)
    public RoundedImageView ivCommodityIcon;
    @BindView(R.id.tv_commodity_name)
    public TextView tvCommodityName;
    @BindView(R.id.tv_current_price)
    public TextView tvCurrentPrice;
    @BindView(R.id.tv_activity_time)
    public TextView tvActivityTime;
    @BindView(R.id.tv_store_price_reduction)
    public TextView tvStorePriceReduction;
    @BindView(R.id.tv_regional_subsidy)
    public TextView tvRegionalSubsidy;
    @BindView(R.id.tv_future_price)
    public TextView tvFuturePrice;
    @BindView(R.id.tv_future_regional_subsidy)
    public TextView tvFutureRegionalSubsidy;
    @BindView(R.id.tv_future_price_tip)
    public TextView tvFuturePriceTip;
    @BindView(R.id.tv_future_store_price)
    public TextView tvFutureStorePrice;
    /**
     * The new price input; its text is the promotion price for both the diff query and the final
     * submission, limited by storePriceFilter.
     */
    @BindView(R.id.et_store_price_change)
    public EditText etStorePriceChange;
    @BindView(R.id.tv_total_days)
    public TextView tvTotalDays;
    /**
     * Receives the interception tip text from the diff response.
     */
    @BindView(R.id.tv_higher_promotion)
    public TextView tvHigherPromotion;
    @BindView(R.id.tv_price_adjustment)
    public TextView tvPriceAdjustment;
    @BindView(R.id.tv_marketing_funds)
    public TextView tvMarketingFunds;
    @BindView(R.id.tv_available_marketing_funds)
    public TextView tvAvailableMarketingFunds;
    @BindView(R.id.tv_determine_price)
    public TextView tvDeterminePrice;
    @BindView(R.id.view_dot_1)
    public View viewDot1;
    /**
     * Shows the fund amount the price would consume, or the shortage message when funds are
     * insufficient.
     */
    @BindView(R.id.tv_lock)
    public TextView tvLock;
    @BindView(R.id.tv_not_locked)
    public TextView tvNotLocked;
    @BindView(R.id.tv_lock_tip)
    public TextView tvLockTip;
    @BindView(R.id.ll_range)
    public LinearLayout llRange;
    @BindView(R.id.tv_activity_time_tip)
    public TextView tvActivityTimeTip;
    @BindView(R.id.tv_current_price_tip)
    public TextView tvCurrentPriceTip;
    @BindView(R.id.tv_changing_price_tip)
    public TextView tvChangingPriceTip;
    @BindView(R.id.lc_sale)
    public LineChart lcSale;
    @BindView(R.id.ll_product_info)
    public LinearLayout llProductInfo;
    @BindView(R.id.ll_chart)
    public LinearLayout llChart;
    @BindView(R.id.tv_supply_price_tip)
    public TextView tvSupplyPriceTip;
    @BindView(R.id.tv_supply_price)
    public TextView tvSupplyPrice;
    @BindView(R.id.tv_suggested_price_tip)
    public TextView tvSuggestedPriceTip;
    @BindView(R.id.tv_suggested_price)
    public TextView tvSuggestedPrice;
    @BindView(R.id.tv_vip_tip)
    public TextView tvVipTip;
    @BindView(R.id.tv_vip_price)
    public TextView tvVipPrice;
    /**
     * Hidden in initViews and shown only once a chart point is selected.
     */
    @BindView(R.id.ll_shop_number)
    public LinearLayout llShopNumber;
    @BindView(R.id.tv_our_shop)
    public TextView tvOurShop;
    @BindView(R.id.tv_other_shop)
    public TextView tvOtherShop;
    @BindView(R.id.root_view)
    public View rootView;

    /**
     * Order matters: views must be bound before initViews touches them, and initViews reads skuId
     * and creates the request objects that the calls started by initData fill in.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_promotion);
        ButterKnife.bind(this);
        initViews();
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Compares the old and new bottom of the root view: a drop larger than keyboardThreshold means
     * the keyboard opened, a rise larger than it means it closed. Zero bottoms are skipped so a
     * first layout pass, where oldBottom is 0, is never read as a keyboard change. Example with
     * threshold 640: bottom going from 1920 to 1100 (drop 820) counts as opening, while 1920 to
     * 1500 (drop 420) is ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //软键盘弹出
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold) {
            // While the keyboard is up the price field holds focus with a visible cursor.
            etStorePriceChange.requestFocus();//获取焦点
            etStorePriceChange.setFocusableInTouchMode(true);
            etStorePriceChange.setFocusable(true);
            etStorePriceChange.setCursorVisible(true);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {
            //软键盘收起
            etStorePriceChange.clearFocus();
            // On close, the difference is recalculated only when a range has been picked, meaning
            // the time label no longer shows its initial prompt text, and a price has been typed.
            etStorePriceChange.setCursorVisible(false);
            if (!tvActivityTime.getText().toString().equals("请输选择活动时间") &&
                    !TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
                submitPromotionDiff();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on every root view layout change is routed to onLayoutChange.
        rootView.addOnLayoutChangeListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_activity_time, R.id.tv_determine_price, R.id.tv_marketing_funds,
        R.id.iv_commodity_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_activity_time:
                //选择时间
                TimeRangePicker.getInstance(this).showDateRangeDialog();
                pickActivityTime();
                break;
            // Guards run in order: with neither date set the tap is ignored; a start after the
            // end, compared as times parsed with yyyy-MM-dd, shows a toast; an empty price shows a
            // toast. Otherwise submission happens only when the last diff response set isCp to 1,
            // and is silently skipped for any other value.
            case R.id.tv_determine_price:
                //确定价格
                if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                    return;
                } else if (DateUtils.parseTime(startDate, "yyyy-MM-dd") >
                    DateUtils.parseTime(endDate, "yyyy-MM-dd")) {
                    ToastUtil.showToast(MyApplication.getContext(),
                        "活动开始大于结束时间或输入价格有变动,请重新点击确定价格按钮");
                    return;
                } else if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
                    ToastUtil.showToast(MyApplication.getContext(), "请先确定输入金额");
                    return;
                } else {
                    if (isCp == 1) {
                        submitShopCreate();
                    } else {
                        return;
                    }
                }
                break;
            case R.id.tv_marketing_funds:
                // A fresh popup is built on every tap before being dropped below the marketing
                // funds label with a horizontal offset of 20.
                showAttachPopup();
                //显示附着在指定控件的窗口
                attachPopupWindow.showAsDropDown(tvMarketingFunds, 20, 0, 80);
                break;
            case R.id.iv_commodity_icon:
                // The image dialog receives picUrl under the key pic; the single dialog instance
                // created in initViews is reused for every tap.
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", picUrl);
                imageDialog.setArguments(bundle);
                imageDialog.showNow(getSupportFragmentManager(), "mImageViewDialog");
                break;
        }
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        //调取供价毛利接口
         loadGoodsProfitPrice();
        //获取可用资金
        loadFundsAccount();
        //查询价格和销售信息 在获取可用资金时调用
    }

    /**
     * Reads the SKU id, title, picture path, current price, unit and list position from the
     * launching intent and fills the header; missing int extras default to 0. It also installs the
     * price filter, creates the request objects and image dialog used later, and derives
     * keyboardThreshold from the display height.
     */
    public final void initViews() {
        tvTitle.setText("改价促销");
        llShopNumber.setVisibility(View.GONE);
        skuId = getIntent().getIntExtra("skuId", 0);
        String skuTitle = getIntent().getStringExtra("skuTitle");
        picUrl = getIntent().getStringExtra("pics");
        String sellPrice = getIntent().getStringExtra("sellPrice");
        unitFormat = getIntent().getStringExtra("unitFormat");
        position = getIntent().getIntExtra("position", 0);
        tvCommodityName.setText(skuTitle);
        // Built as ¥ plus price, a slash and the unit; for example, sellPrice 12.5 with unit kg
        // gives ¥12.5/kg.
        tvCurrentPrice.setText("¥" + sellPrice + "/" + unitFormat);
        RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_placeholder)
            .error(R.mipmap.ic_error);
        Glide.with(this)
            .load("https://files.image-host.example/file/file/image/" + picUrl)
            .apply(options)
            .into(ivCommodityIcon);
        // setFilters replaces the whole filter array, so this is the only filter on the price
        // field.
        etStorePriceChange.setFilters(new InputFilter[]{storePriceFilter});
        promotionPriceReq = new PromotionPriceReqEntity();
        promotionDiffReq = new PromotionDiffReqEntity();
        shopCreateReq = new ShopCreateReqEntity();
        goodsProfitPriceReq = new GoodsProfitPriceReqEntity();
        imageDialog = new ImageViewDialog();
        // The display height in pixels; one third of it becomes the keyboard detection threshold.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        keyboardThreshold = screenHeight / 3;//阀值设置为屏幕高度3分之一
    }

    public final void bindListeners() {
        etStorePriceChange.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard triggers the diff query; returning false leaves the action
                // unconsumed, so the field's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!tvActivityTime.getText().toString().equals("请输选择活动时间") && !TextUtils
                        .isEmpty(etStorePriceChange.getText().toString())) {
                        submitPromotionDiff();
                    }
                }
                return false;
            }
        });
        lcSale.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Taps on the chart before the indicators have arrived are ignored.
                if (skuIndicators == null) {
                    return;
                }
                // The cast expects each chart entry's data to be that day's indicator bean, so the
                // tapped day's own-shop and other-shop figures are read straight from it; indexOf
                // gives -1 if the bean is not in the current list.
                PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean info =
                    (PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean) e.getData();
                selectedIndex = skuIndicators.indexOf(info);
                llShopNumber.setVisibility(View.VISIBLE);
                // For example, a net sale of 8.5, 20 sold and unit kg shows ¥8.5/kg and then 20kg
                // after the own-shop label; the other-shop line is built the same way.
                tvOurShop.setText("本店:¥" + info.getNetSaleAmtQty() + "/" + unitFormat + "  卖出" + info
                    .getSalesQty() + unitFormat);
                tvOtherShop.setText("他店:¥" + info.getOtherNetSaleAmtQty() + "/" + unitFormat + "  卖出" + info
                    .getOtherSaleQty() + unitFormat);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Limits the price to two decimals. A dot typed into an empty field becomes 0., and once the
     * existing text has two digits after its dot every further insertion is rejected, wherever the
     * cursor is. Returning null accepts the input unchanged. Example: 12.3 plus 4 is accepted,
     * giving 12.34; 12.34 plus 5 is replaced by an empty string.
     */
    public InputFilter storePriceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            //首位不能输入 .
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // Splits on a literal dot; text without a dot gives a single part, so input into a
            // whole number is never limited here.
            String[] split = dest.toString().split("\\.");
            if (split.length > 1) {
                if (split[1].length() == 2) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Sends skuId with the fund values set by loadFundsAccount, whose success callback is its only
     * caller, so those values are filled in before this request is built.
     */
    public final void loadPromotionPrice() {
        promotionPriceReq.setSkuId(skuId);
        promotionPriceReq.setCanUseProPrice(canUseProPrice);
        promotionPriceReq.setLockProPrice(lockProPrice);
        ShopApiService apiService = RequestBuilder
            .create(ShopApiService.class, "https://api.promo-backend.example/promotion/");
        RequestExecutor.execute(this, apiService.getPromotionPrice(promotionPriceReq), new ResponseCallback<PromotionPriceResEntity>() {
            @Override
            public void onSuccess(PromotionPriceResEntity data) {
                if (data.isSuccess()) {
                    //销售指标
                    skuIndicators = data.getBody().getSkuLastSevenDaysIndicators();
                    showChart(data.getBody().getSkuLastSevenDaysIndicators());
                    tvNotLocked.setText("未锁定 ¥ " + data.getBody().getUnLockProPrice());
                    //是否显示当前补贴信息
                    if (data.getBody().getIsDiff() == 1) {
                        // One subsidy entry shows only the regional label. Two or more put the
                        // first entry in the regional label and the second in the store reduction
                        // label, ignoring the rest. An empty or null list, or isDiff other than 1,
                        // hides both.
                        if (data.getBody().getShopNowCps() != null && data.getBody().getShopNowCps()
                                .size() > 0) {
                            if (data.getBody().getShopNowCps().size() == 1) {
                                tvStorePriceReduction.setVisibility(View.GONE);
                                tvRegionalSubsidy.setVisibility(View.VISIBLE);
                                tvRegionalSubsidy
                                        .setText(data.getBody().getShopNowCps().get(0).getCpLabel());
                            } else {
                                tvStorePriceReduction.setVisibility(View.VISIBLE);
                                tvRegionalSubsidy
                                        .setText(data.getBody().getShopNowCps().get(0).getCpLabel());
                                tvStorePriceReduction
                                        .setText(data.getBody().getShopNowCps().get(1).getCpLabel());
                            }
                        } else {
                            tvRegionalSubsidy.setVisibility(View.GONE);
                            tvStorePriceReduction.setVisibility(View.GONE);
                        }
                    } else {
                        tvRegionalSubsidy.setVisibility(View.GONE);
                        tvStorePriceReduction.setVisibility(View.GONE);
                    }
                    //显示未来活动
                    if (data.getBody().getIsFuture() == 1) {
                        // isFuture equal to 1 fills the upcoming price and the start time followed
                        // by the remark; any other value hides all three future views.
                        tvFuturePrice.setText("¥" + data.getBody().getFuturePromotionPrice() +
                            "/" + unitFormat + "");
                        tvFuturePriceTip.setVisibility(View.VISIBLE);
                        tvFutureRegionalSubsidy.setText(data.getBody().getFutureStartTime() +
                            data.getBody().getFutureRemark());
                    } else {
                        tvFutureRegionalSubsidy.setVisibility(View.GONE);
                        tvFuturePrice.setVisibility(View.GONE);
                        tvFuturePriceTip.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showToast(MyApplication.getContext(), message);
            }
        });
    }

    /**
     * Loads the total and locked marketing funds and, only on success, chains into
     * loadPromotionPrice, because that request carries these two amounts; if this call fails, the
     * price, subsidy and chart section is never loaded.
     */
    public final void loadFundsAccount() {
        ShopApiService apiService = RequestBuilder
            .create(ShopApiService.class, "https://api.promo-backend.example/promotion/");
        RequestExecutor.execute(this, apiService.getFundsAccount(), new ResponseCallback<FundsAccountResEntity>() {
            @Override
            public void onSuccess(FundsAccountResEntity data) {
                if (data.isSuccess()) {
                    // The total amount becomes the usable fund figure shown in the label and sent
                    // with every later request.
                    canUseProPrice = data.getBody().getTotalAmount();
                    lockProPrice = data.getBody().getLockAmount();
                    tvAvailableMarketingFunds.setText("可用营销经费(¥" + canUseProPrice + ")");
                    loadPromotionPrice();
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showToast(MyApplication.getContext(), message);
            }
        });
    }

    /**
     * Started from initData alongside loadFundsAccount; it only fills the price label rows and
     * shares no state with the other calls, so the order in which the two finish does not matter.
     */
    public final void loadGoodsProfitPrice() {
        goodsProfitPriceReq.setSkuId(skuId);
        ShopApiService apiService = RequestBuilder
            .create(ShopApiService.class, "https://api.promo-backend.example/shopSys/");
        RequestExecutor.execute(this, apiService.getGoodsProfitPrice(goodsProfitPriceReq), new ResponseCallback<GoodsProfitPriceResEntity>() {
            @Override
            public void onSuccess(GoodsProfitPriceResEntity data) {
                if (data.isSuccess()) {
                    // The body is a list of label and value pairs mapped by position: one entry
                    // shows only the supply row, two add the suggested row, three or more add the
                    // VIP row and ignore anything after the third. A null or empty list leaves the
                    // rows as the layout defines them.
                    List<GoodsProfitPriceResEntity.BodyBean> list = data.getBody();
                    if (list != null && list.size() > 0) {
                        if (list.size() == 1) {
                            tvSupplyPriceTip.setText(list.get(0).getLabel());
                            tvSupplyPrice.setText(list.get(0).getValue());
                            tvSuggestedPriceTip.setVisibility(View.GONE);
                            tvSuggestedPrice.setVisibility(View.GONE);
                            tvVipPrice.setVisibility(View.GONE);
                            tvVipTip.setVisibility(View.GONE);
                        } else if (list.size() == 2) {
                            tvSuggestedPriceTip.setVisibility(View.VISIBLE);
                            tvSuggestedPrice.setVisibility(View.VISIBLE);
                            tvVipPrice.setVisibility(View.GONE);
                            tvVipTip.setVisibility(View.GONE);
                            tvSupplyPriceTip.setText(list.get(0).getLabel());
                            tvSuggestedPriceTip.setText(list.get(1).getLabel());
                            tvSupplyPrice.setText(list.get(0).getValue());
                            tvSuggestedPrice.setText(list.get(1).getValue());
                        } else {
                            tvSuggestedPriceTip.setVisibility(View.VISIBLE);
                            tvSuggestedPrice.setVisibility(View.VISIBLE);
                            tvVipTip.setVisibility(View.VISIBLE);
                            tvVipPrice.setVisibility(View.VISIBLE);
                            tvSupplyPriceTip.setText(list.get(0).getLabel());
                            tvSuggestedPriceTip.setText(list.get(1).getLabel());
                            tvVipTip.setText(list.get(2).getLabel());
                            tvSupplyPrice.setText(list.get(0).getValue());
                            tvSuggestedPrice.setText(list.get(1).getValue());
                            tvVipPrice.setText(list.get(2).getValue());
                        }
                    }
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showToast(MyApplication.getContext(), message);
            }
        });
    }

    /**
     * Asks the server what the typed price means for the chosen range: the price adjustment, the
     * fund effect, whether funds suffice and whether the price can be used. It runs after a range
     * pick, on Done and on keyboard close, and its answer sets isCp and marketingFee, which the
     * confirm button and submitShopCreate depend on.
     */
    public final void submitPromotionDiff() {
        if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
            ToastUtil.showToast(MyApplication.getContext(), "请输入改价金额!");
            return;
        }
        // The date strings go through DateUtils.formatDate and are then parsed as longs, so the
        // request carries numeric times; startDate and endDate must already have been set by the
        // picker.
        String valueStart = DateUtils.formatDate(startDate, "yyyy-MM-dd");
        String valueEnd = DateUtils.formatDate(endDate, "yyyy-MM-dd");
        promotionDiffReq.setSkuId(skuId);
        promotionDiffReq.setStartTime(Long.valueOf(valueStart));
        promotionDiffReq.setEndTime(Long.valueOf(valueEnd));
        // The price is sent exactly as typed, with at most two decimals allowed by
        // storePriceFilter.
        promotionDiffReq.setPromotionPrice(new BigDecimal(etStorePriceChange.getText().toString()));
        promotionDiffReq.setLockProPrice(lockProPrice);
        promotionDiffReq.setCanUseProPrice(canUseProPrice);
        ShopApiService apiService = RequestBuilder
            .create(ShopApiService.class, "https://api.promo-backend.example/promotion/");
        RequestExecutor.execute(this, apiService.getPromotionDiff(promotionDiffReq), new ResponseCallback<PromotionDiffResEntity>() {
            @Override
            public void onSuccess(PromotionDiffResEntity data) {
                if (data.isSuccess()) {
                    // isCp is stored before any branch, so even an intercepted price updates
                    // whether confirm will submit; 0 greys the button, and any other value turns
                    // it orange.
                    isCp = data.getBody().getIsCp();
                    if (data.getBody().getIsCp() == 0) {
                        tvDeterminePrice
                                .setBackground(getResources().getDrawable(R.drawable.shape_corner_grey_32));
                        tvDeterminePrice.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvDeterminePrice.setBackground(
                                getResources().getDrawable(R.drawable.shape_corner_orange_32));
                        tvDeterminePrice.setTextColor(getResources().getColor(R.color.white));

                    }
                    //拦截提示
                    if (data.getBody().getDiffTips() != null) {
                        tvHigherPromotion.setText(data.getBody().getDiffTips());
                        tvPriceAdjustment.setText("--");
                        tvPriceAdjustment.setTextColor(getResources().getColor(R.color.text_black));
                        tvMarketingFunds.setText("--");
                        tvMarketingFunds
                                .setTextColor(getResources().getColor(R.color.text_black));
                        tvLock.setText("¥--");
                    } else {
                        //设置价格
                        tvPriceAdjustment.setTextColor(getResources().getColor(R.color.orange_color));
                        tvMarketingFunds.setTextColor(getResources().getColor(R.color.orange_color));
                        //提价是正号，降价是负号
                        if (data.getBody().getDiffPrice().compareTo(BigDecimal.ZERO) > 0) {
                            tvPriceAdjustment.setText("+" + data.getBody().getDiffPrice());
                        } else {
                            tvPriceAdjustment.setText("" + data.getBody().getDiffPrice());
                        }
                        if (data.getBody().getProPrice().compareTo(BigDecimal.ZERO) > 0) {
                            tvMarketingFunds.setText("+" + data.getBody().getProPrice());
                        } else {
                            tvMarketingFunds.setText("" + data.getBody().getProPrice());
                        }
                        // isEnough equal to 0 shows the shortage text and leaves useProPrice and
                        // marketingFee as the previous response set them.
                        if (data.getBody().getIsEnough() == 0) {
                            tvLock.setText("经费不足");
                        } else {
                            useProPrice = data.getBody().getUseProPrice();
                            // Usage of zero or more means nothing is drawn from funds, so the lock
                            // shows -¥0 and the fee is 0. A negative usage such as -3.20 shows
                            // -¥3.20 through the absolute value, while marketingFee keeps the
                            // signed -3.20 for submission.
                            if (useProPrice.compareTo(BigDecimal.ZERO) >= 0) {
                                tvLock.setText("-¥0");
                                marketingFee = new BigDecimal("0");
                            } else {
                                tvLock.setText("-¥" + data.getBody().getUseProPrice().abs());
                                marketingFee = data.getBody().getUseProPrice();
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showToast(MyApplication.getContext(), message);
            }
        });
    }

    /**
     * Creates the promotion from the current range, the typed price and the fee and fund values
     * left by the last diff and funds responses. Dates here go through DateUtils.parseTime rather
     * than formatDate, and the parsed start is also returned to the caller.
     */
    public final void submitShopCreate() {
        if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
            ToastUtil.showToast(MyApplication.getContext(), "请输入改价金额!");
            return;
        }
        long startDateTime = DateUtils.parseTime(startDate, "yyyy-MM-dd");
       long endDateTime = DateUtils.parseTime(endDate, "yyyy-MM-dd");
        shopCreateReq.setSkuId(skuId);
        shopCreateReq.setPlanStartActivityTime(startDateTime);
        shopCreateReq.setPlanEndActivityTime(endDateTime);
        shopCreateReq.setRulePrice(new BigDecimal(etStorePriceChange.getText().toString()));
        shopCreateReq.setPlanMarketingFee(marketingFee);
        shopCreateReq.setLockProPrice(lockProPrice);
        shopCreateReq.setCanUseProPrice(canUseProPrice);
        ShopApiService apiService = RequestBuilder
            .create(ShopApiService.class, "https://api.promo-backend.example/promotion/");
        RequestExecutor.execute(this, apiService.createShop(shopCreateReq), new ResponseCallback<ShopCreateResEntity>() {
            @Override
            public void onSuccess(ShopCreateResEntity data) {
                if (data.isSuccess()) {
                    // Extras are put before the field is cleared, so priceChange carries the
                    // submitted text; position is the value received from the launching intent,
                    // and the caller gets result code 200.
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("priceChange", etStorePriceChange.getText().toString());
                    intent.putExtra("unitFormat", data.getBody().getUnitFormat());
                    intent.putExtra("startDate",startDateTime);
                    setResult(200, intent);
                    etStorePriceChange.setText("");
                    finish();
                    ToastUtil.showSuccessToast(MyApplication.getContext(), "改价成功");
                } else {
                    // A rejected submission also clears the typed price, so confirm then stops at
                    // the empty-price toast until a new price is typed.
                    etStorePriceChange.setText("");
                    ToastUtil.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showToast(MyApplication.getContext(), message);
            }
        });
    }

    /**
     * Registers the range listener on the picker; each selection overwrites both dates, the time
     * label and the day count, and then runs the diff query.
     */
    public final void pickActivityTime() {
        TimeRangePicker picker = TimeRangePicker.getInstance(this);
        picker.setRangeSelectListener(new TimeRangePicker.RangeSelectListener() {
            @Override
            public void onRangeSelected(String start, String end) {
                startDate = start;
                endDate = end;
                tvActivityTime.setText(start + "~" + end);
                tvActivityTime.setTextColor(getResources().getColor(R.color.text_black));
                // The day count is the difference of the two formatDate values divided by 3600*24,
                // plus one so both end days count: values 172800 apart give 2, shown as 3.
                String startTime = DateUtils.formatDate(start, "yyyy-MM-dd");
                String endTime = DateUtils.formatDate(end, "yyyy-MM-dd");
                BigDecimal time3 = (new BigDecimal(endTime).subtract(new BigDecimal(startTime)))
                    .divide(new BigDecimal(3600).multiply(new BigDecimal(24)));//转天数
                tvTotalDays.setText(time3.add(new BigDecimal(1)) + "");
                tvTotalDays.setTextColor(getResources().getColor(R.color.orange));
                // After every pick the diff query is started; submitPromotionDiff itself shows a
                // toast and stops if no price has been typed yet.
                if (!tvActivityTime.equals("") || !TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
                    submitPromotionDiff();//计算改价信息
                }
            }
        });
    }

    /**
     * A new TrendChartHelper is created over lcSale for each response and given the indicators;
     * the same list is kept in skuIndicators for tap handling.
     */
    public final void showChart(List<PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean> data) {
        TrendChartHelper chartHelper = new TrendChartHelper(lcSale);
        chartHelper.setSkuTrendData(data);
    }

    /**
     * 创建附着指定控件的PopupWindow
     */
    public final void showAttachPopup() {
        // Inflates the popup layout with no parent and wraps it in a window sized to its content,
        // marked outside-touchable; it only builds the window, and the click handler shows it.
        LayoutInflater mInflater = LayoutInflater.from(this);
        View mMarkerView = mInflater.inflate(R.layout.custom_attach_popup, null);
        attachPopupWindow = new PopupWindow(mMarkerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        attachPopupWindow.setOutsideTouchable(true);
        attachPopupWindow.setOutsideTouchable(true);
    }
}
