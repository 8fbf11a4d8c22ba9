/*
 * Shows a dialog where the user sets a new store promotion price for one item from a list passed
 * in arguments, picks a start and end date, previews the marketing fee, then submits.
 * onViewCreated fills the item details from arguments, then wires the date pickers and the price
 * field. The "sure" button calls requestPriceDiff and the "submit" button calls submitShopPrice.
 * submitState links the two steps: any date pick or price edit sets it to 1, a successful fee
 * preview without diffTips sets it to 2, and submitting requires 2. On a successful submit the
 * PriceChangeListener gets the start time, list position, entered price and unit, and the dialog
 * closes.
 */
package com.qualalia.app.view.dialog.promotion;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.ShopCreateReqEntity;
import com.qualalia.app.entity.ShopCreateResEntity;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;
import com.qualalia.app.entity.promotion.PromotionDiffReqEntity;
import com.qualalia.app.entity.promotion.PromotionDiffResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceResEntity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.DateUtils;
import unnamed.PrefsHelper;
import unnamed.PromotionTool;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.TimeRangePicker;
import unnamed.ToastUtil;

public class ClearingPriceChangingDialog extends DialogFragment {
    /**
     * Each view field below is set by ButterKnife.bind in onCreateView through
     * ClearingPriceChangingDialog_ViewBinding and set back to null by its unbind. None of them may
     * be used before onCreateView has run.
     */
    public TextView tvTitle;
    public ImageView ivGoods;
    public TextView tvGoodsName;
    public TextView tvStockNumTip;
    public TextView tvStockNum;
    public TextView tvSupplyPriceTip;
    public TextView tvSupplyPrice;
    public TextView tvSuggestedSellingTip;
    public TextView tvOriginPrice;
    public TextView tvRegionalPromotionPriceTip;
    public TextView tvRegionalPromotionPrice;
    public TextView tvRegionalPriceIncrease;
    public TextView tvRegionalPriceTime;
    public TextView tvStorePriceTip;
    public EditText etStorePriceChange;
    public TextView tvSure;
    public TextView tvChangeTip;
    public TextView tvMarketingFunds;
    public ImageView ivTips;
    public TextView tvTimeTip;
    public TextView tvBeginTime;
    public TextView tvTip;
    public TextView tvEndTime;
    public TextView tvTodayExpenses;
    public LinearLayout llAvailable;
    public TextView tvFundsLocked;
    public LinearLayout llFundsLocked;
    public TextView tvPromotionLocked;
    public LinearLayout llPromotionLocked;
    public TextView tvCancel;
    public TextView tvSubmit;

    //用于提交修改后的门店价格
    public ShopCreateReqEntity shopCreateRequest;
    //用于获取营销费用信息
    public PromotionDiffReqEntity promotionDiffRequest;
    //营销费用数值
    public BigDecimal useProPrice;
    //当前日期
    public String currentDate;

    /**
     * Both are read from arguments in initData and shown as given in the today-available and
     * locked fields; they are never parsed or used in any calculation.
     */
    public String availableExpenses;
    public String lockExpenses;
    /**
     * Built again on every tips-icon click by showTipPopup, so it stays null until the first
     * click.
     */
    public PopupWindow tipPopup;
    /**
     * 获取页面数据列表
     */
    public List<ClearOutListResEntity.BodyBean.ListDataBean> shopPages;
    /**
     * SharePrefences 门店id
     */
    public PrefsHelper shopPreferences;
    /**
     * Built in initData; the same placeholder image is shown both while the item picture loads and
     * when loading fails.
     */
    public RequestOptions imageOptions;
    /**
     * arguments传入的position下标
     */
    public int position;
    /**
     * 价格提交状态 0:初始状态 1:输入金额后 2:获取营销费用信息后
     */
    public int submitState;

    /**
     * 改价成功回调
     */
    public PriceChangeListener priceChangeListener;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; all
     * input arrives through arguments instead.
     */
    public ClearingPriceChangingDialog() {
    }

    public void setPriceChangeListener(PriceChangeListener priceChangeListener) {
        this.priceChangeListener = priceChangeListener;
    }

    /**
     * Called only after the server reports that the price change succeeded. rulePrice is the raw
     * text of the price field, and unitFormat comes from the response body.
     */
    public interface PriceChangeListener {
        void onPriceChanged(long planStartActivityTime, int position, String rulePrice, String unitFormat);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog title bar; a window feature must be requested before the dialog's
        // content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mDialogLayout = inflater.inflate(R.layout.dialog_price_change_goods, null);
        // Fills every view field and attaches the click handlers that lead to onViewClicked.
        ButterKnife.bind(this, mDialogLayout);


        return mDialogLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData needs the bound views and creates the request objects the buttons fill later.
        // It runs before setListeners, so setting both dates to today does not touch submitState,
        // which stays 0.
        initData();
        initView();


        setListeners();
    }


    /**
     * The one click handler for the six clickable views. The binding class wraps each view in a
     * debouncing listener before it calls this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tips:
                showTipPopup();
                // Shows the popup under the tips icon; the last three arguments are the x offset,
                // the y offset and the gravity passed to showAsDropDown.
                tipPopup.showAsDropDown(ivTips, 0x14, 0x00, 0x50);

                break;
            case R.id.tv_begin_time:
                // The picked date does not come back here: it arrives through the listeners set in
                // setListeners, which write the text field and set submitState to 1.
                TimeRangePicker.getInstance(getActivity()).showNextDayPicker();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_end_time:
                TimeRangePicker.getInstance(getActivity()).showNext30DaysPicker();
                break;
            case R.id.tv_submit:
                /*校验输入的日期
                 * 若开始日期 > 结束日期 重新选定
                 * */
                //将开始时间和结束时间设为Long类型

                long start = DateUtils.parseToMillis(tvBeginTime.getText().toString(), "yyyy-MM-dd");
                long end = DateUtils.parseToMillis(tvEndTime.getText().toString(), "yyyy-MM-dd");

                // Compared as parsed millis, so picking the same day for both start and end gives
                // start == end and is allowed.
                if (start > end) {
                    ToastUtil.showErrorToast(getContext(), "活动开始大于结束时间或输入价格有变动,请重新点击确定价格按钮");
                    return;
                }

                if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
                    ToastUtil.showErrorToast(getContext(), "请先确定输入金额");
                    return;
                }

                //输入金额后提交状态为1 获取差价信息后提交状态为2
                //防止未获取差价信息跳过直接点击确认改价按钮
                if (submitState == 2) {
                    submitShopPrice();
                } else {
                    ToastUtil.showErrorToast(getContext(), "输入金额后没点确定,请点击确定按钮");
                }


                break;

            case R.id.tv_sure:
                /*校验输入的日期
                 *若开始日期 > 结束日期 重新选定
                 * */
                long start1 = DateUtils.parseToMillis(tvBeginTime.getText().toString(), "yyyy-MM-dd");
                long end1 = DateUtils.parseToMillis(tvEndTime.getText().toString(), "yyyy-MM-dd");
                if (start1 > end1) {
                    ToastUtil.showErrorToast(getContext(), "活动开始大于结束时间，请重新选择活动时间");
                    return;
                }

                // Dates are checked here; the empty-price check happens inside requestPriceDiff.
                requestPriceDiff();

                break;

        }
    }

    /**
     * 提交修改后的门店价格,并关闭对话框
     */
    public final void submitShopPrice() {
        if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
            ToastUtil.showErrorToast(getContext(), "请输入改价金额!");
            return;
        }

        //将开始日期和结束日期转成long类型
        long planStartActivityTime = DateUtils.parseToMillis(tvBeginTime.getText().toString(), "yyyy-MM-dd");
        long planEndActivityTime = DateUtils.parseToMillis(tvEndTime.getText().toString(), "yyyy-MM-dd");
        //将Sku的ID,活动日期,修改的价格,营销费用set进去
        shopCreateRequest.setSkuId(shopPages.get(position).getSkuId());

        shopCreateRequest.setPlanStartActivityTime(planStartActivityTime);

        shopCreateRequest.setPlanEndActivityTime(planEndActivityTime);

        // The input filter allows at most two decimals; text such as "0." still parses, to zero.
        shopCreateRequest.setRulePrice(new BigDecimal(etStorePriceChange.getText().toString()));
        // onViewClicked only calls this method in state 2, so this is the fee from the last
        // preview and it matches the current price and dates.
        shopCreateRequest.setPlanMarketingFee(useProPrice);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/promotion/").createShop(shopCreateRequest),
                new ResponseCallback<ShopCreateResEntity>() {
                    @Override
                    public void onSuccess(ShopCreateResEntity shopCreateResEntity) {
                        if (shopCreateResEntity.isSuccess()) {
                            if (priceChangeListener != null) {
                                // The price text is read here, before the field is cleared below,
                                // so the listener receives the price that was submitted.
                                priceChangeListener.onPriceChanged(planStartActivityTime, position, etStorePriceChange.getText().toString(), shopCreateResEntity.getBody().getUnitFormat());
                            }

                            //完成提交后取消对话框之前,将对话框输入框文本值重置
                            etStorePriceChange.setText("");
                            dismiss();
                            ToastUtil.showToast(getContext(), "改价成功");

                        } else {
                            // A rejected submit also clears the field, which sets submitState to 1
                            // and forces a new price and preview.
                            etStorePriceChange.setText("");
                            ToastUtil.showErrorToast(getContext(), shopCreateResEntity.getMessage());

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showErrorToast(getContext(), msg);

                    }
                });
    }

    /**
     * 获取营销费用信息
     */
    public final void requestPriceDiff() {
        if (TextUtils.isEmpty(etStorePriceChange.getText().toString())) {
            ToastUtil.showErrorToast(getContext(), "请输入改价金额!");
            return;
        }
        //将开始日期和结束日期转成Long类型
        String begin = DateUtils.formatString(tvBeginTime.getText().toString(), "yyyy-MM-dd");
        String end = DateUtils.formatString(tvEndTime.getText().toString(), "yyyy-MM-dd");
        //将Sku的ID,门店id,活动日期set进去
        promotionDiffRequest.setSkuId(shopPages.get(position).getSkuId());
        // The shop id comes from the "QMShopTool" preferences and is 0 when no id has been stored.
        promotionDiffRequest.setShopId((int) shopPreferences.get("QMShopId", 0));
        promotionDiffRequest.setStartTime(Long.valueOf(begin));
        promotionDiffRequest.setEndTime(Long.valueOf(end));
        promotionDiffRequest.setPromotionPrice(new BigDecimal(etStorePriceChange.getText().toString()));

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/promotion/").getPromotionDiff(promotionDiffRequest)
                , new ResponseCallback<PromotionDiffResEntity>() {
                    @Override
                    public void onSuccess(PromotionDiffResEntity promotionDiffResEntity) {
                        if (promotionDiffResEntity.isSuccess()) {
                            // Only a successful fee fetch without diffTips sets state 2, and state
                            // 2 is the only state that allows submitting. useProPrice is set in
                            // that same branch.
                            //diffTips不为空时 隐藏营销费用
                            if (promotionDiffResEntity.getBody().getDiffTips() != null) {
                                tvChangeTip.setText(promotionDiffResEntity.getBody().getDiffTips());
                                tvMarketingFunds.setVisibility(View.GONE);
                                ivTips.setVisibility(View.GONE);
                                tvPromotionLocked.setText("¥--");

                            } else {
                                tvMarketingFunds.setVisibility(View.VISIBLE);
                                ivTips.setVisibility(View.VISIBLE);
                                //返回大于0 判断
                                if (promotionDiffResEntity.getBody().getDiffPrice().compareTo(BigDecimal.ZERO) > 0) {
                                    tvChangeTip.setText("调价幅度+" + promotionDiffResEntity.getBody().getDiffPrice());
                                } else {
                                    tvChangeTip.setText("调价幅度" + promotionDiffResEntity.getBody().getDiffPrice());
                                }
                                if (promotionDiffResEntity.getBody().getProPrice().compareTo(BigDecimal.ZERO) > 0) {
                                    tvMarketingFunds.setText("营销经费+" + promotionDiffResEntity.getBody().getProPrice());
                                } else {
                                    tvMarketingFunds.setText("营销经费" + promotionDiffResEntity.getBody().getProPrice());
                                }
                                //营销费用数值
                                useProPrice = promotionDiffResEntity.getBody().getUseProPrice();
                                submitState = 2;
                                //大于等于0 营销费用未短缺 tvPromotionLocked设0
                                if (useProPrice.compareTo(BigDecimal.ZERO) >= 0) {
                                    tvPromotionLocked.setText("¥0");
                                    //小于0 营销费用短缺 tvPromotionLocked显示营销费用绝对值
                                } else {
                                    // Only negative fees reach this branch. For example, -12.30 is
                                    // shown as "¥12.30".
                                    tvPromotionLocked.setText("¥" + promotionDiffResEntity.getBody().getUseProPrice().abs());
                                }

                            }
                        } else {
                            // A failed preview leaves submitState unchanged, so submitting stays
                            // blocked until a preview succeeds.
                            ToastUtil.showErrorToast(getContext(), promotionDiffResEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showErrorToast(getContext(), msg);
                    }
                });
    }

    public final void initView() {

    }

    /**
     * Keeps price input to at most two decimal places. A leading "." typed into an empty field
     * becomes "0.". Once the existing text has two digits after the point, further insertions
     * after the point are rejected; the integer part stays editable. Returning null accepts the
     * source unchanged.
     */
    public InputFilter priceInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] temp = dest.toString().split("\\.");
            // Example: dest "12.34" with the cursor after the point (dstart 4, which is greater
            // than point index 2) is rejected. With dstart 1, the digit goes into the integer part
            // and is accepted. Only dest is inspected, so what is already typed decides the
            // outcome.
            if (temp.length > 1 && temp[1].length() == 2 && dstart > dest.toString().indexOf(".")) {
                return "";
            } else {
                return null;
            }
        }
    };

    public final void initData() {
        //获取当前日期
        currentDate = DateUtils.formatMillis(System.currentTimeMillis());
        tvBeginTime.setText(currentDate);
        tvEndTime.setText(currentDate);

        imageOptions = new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder);
        if (getArguments() != null) {
            //获取页面数据列表
            shopPages = getArguments().getParcelableArrayList("changedShopPage");

            //促销价格数据
            PromotionPriceResEntity.BodyBean promotionPrice = getArguments().getParcelable("promotionPrice");
            //position
            position = getArguments().getInt("position");
            availableExpenses = getArguments().getString("availableExpenses");
            lockExpenses = getArguments().getString("lockExpenses");

            //商品名称
            tvGoodsName.setText(shopPages.get(position).getSkuTitle());
            //库存
            tvStockNum.setText(shopPages.get(position).getInventory() + "/" + shopPages.get(position).getUnitFormat());
            //进货价
            tvSupplyPrice.setText("¥" + shopPages.get(position).getLastReceivePrice() + "/" + shopPages.get(position).getUnitFormat());
            //建议售价
            tvOriginPrice.setText("¥" + shopPages.get(position).getOriginPrice() + "/" + shopPages.get(position).getUnitFormat());
            //商品图片
            Glide.with(getContext()).load("https://files.example/file/file/image/" + shopPages.get(position).getPics()).apply(imageOptions).into(ivGoods);

            //今日可用
            tvTodayExpenses.setText(availableExpenses);
            //今日待生效(锁定中)
            tvFundsLocked.setText(lockExpenses);

        }
        // Each request object is created once per view and reused across presses; every press
        // overwrites the fields it sets.
        promotionDiffRequest = new PromotionDiffReqEntity();

        //用于提交修改后的门店价格
        shopCreateRequest = new ShopCreateReqEntity();
        shopPreferences = new PrefsHelper(getContext(), "QMShopTool");
        // setFilters replaces any filters the layout set on the field, so this filter is the only
        // one left.
        etStorePriceChange.setFilters(new InputFilter[]{priceInputFilter});

        new PromotionTool();

    }

    public final void showTipPopup() {
        // A new popup is inflated on each click; none is kept for reuse.
        View popup = LayoutInflater.from(getContext()).inflate(R.layout.custom_attach_popup, null);
        tipPopup = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setOutsideTouchable(true);
        tipPopup.setOutsideTouchable(true);

    }

    public final void setListeners() {
        // getInstance hands back a picker shared per activity, so these listeners replace any
        // earlier ones. This is also why picks made elsewhere would land in this dialog.
        TimeRangePicker.getInstance(getActivity()).setSingleSelectListener(new TimeRangePicker.SingleSelectListener() {
            @Override
            public void onSingleSelected(String date) {
                tvBeginTime.setText(date);
                submitState = 1;
                // Orange marks a date the user chose, as opposed to the default date set in
                // initData.
                tvBeginTime.setTextColor(getContext().getResources().getColor(R.color.orange));
            }
        });
        TimeRangePicker.getInstance(getActivity()).setDaySelectListener(new TimeRangePicker.DaySelectListener() {
            @Override
            public void onDaySelected(String date) {
                tvEndTime.setText(date);
                submitState = 1;
                tvEndTime.setTextColor(getContext().getResources().getColor(R.color.orange));
            }
        });

        etStorePriceChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // State is set to 1 on every change, including setText calls from code, so any
                // edit makes the last fee preview invalid.
                submitState = 1;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitState = 1;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button look reflects only whether there is text; it does not depend on
                // submitState.
                if (s.length() > 0) {
                    tvSure.setBackground(getContext().getDrawable(R.drawable.shape_text_sure));
                } else {
                    tvSure.setBackground(getContext().getDrawable(R.drawable.shape_text_dark_grey));
                }
            }
        });
    }


}
