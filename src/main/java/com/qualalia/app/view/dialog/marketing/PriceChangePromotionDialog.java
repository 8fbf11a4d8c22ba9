/*
 * Shows a dialog where the user sets a new price for one SKU over a date range and sees an
 * estimate of the marketing fee that the change adds or uses. When the view is created, it fills
 * its fields from the argument list and index, and it requests the available funds and the SKU's
 * sale count at the same time. Once the sale count arrives, a text watcher is attached. The
 * watcher recomputes priceDiff and the expected fee on each edit and after each date pick. submit
 * reads those computed values back, posts the promotion, may notify the listener, and then
 * dismisses.
 */
package com.qualalia.app.view.dialog.marketing;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.ChangedShopPageResEntity;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.ShopCreateReqEntity;
import com.qualalia.app.entity.ShopCreateResEntity;
import com.qualalia.app.entity.ShopSkuSellReqEntity;
import com.qualalia.app.entity.ShopSkuSellResEntity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.TimeRangePicker;
import unnamed.DateUtils;
import unnamed.ToastUtil;

public class PriceChangePromotionDialog extends DialogFragment {
    public Unbinder unbinder;
    public Context context;
    public TextView tvAvailableMoney;
    public TextView tvAvailableMoneyTip;
    public TextView tvTitle;
    public ImageView ivGoods;
    public TextView tvGoodsName;
    public TextView tvTip;
    public TextView tvPurchasePrice;
    public TextView tvOriginPrice;
    public TextView tvExpectMoney;
    public TextView tvExpectMoneyTip;
    public EditText etPriceChange;
    public TextView tvPriceChangeTip;
    public TextView tvChangeTip;
    public TextView tvBeginTime;
    public TextView tvEndTime;
    public TextView tvCancel;
    public TextView tvSubmit;
    public TextView tvStockNum;
    public TextView tvTimeTip;
    public TextView tvSalePrice;
    public TextView tvMemberPrice;
    public View view2;
    public View viewLine;
    public TextView tvStockNumTip;
    public TextView tvPurchasePriceTip;
    public TextView tvOriginPriceTip;
    public TextView tvSalePriceTip;
    public TextView tvMemberPriceTip;
    public String today;
    /**
     * Set only when arguments are present. Every later lookup goes through records.get(position),
     * so the list and index must describe the SKU being edited.
     */
    public List<ChangedShopPageResEntity.BodyBean.RecordsBean> records;
    public int position;
    public ShopCreateReqEntity createReq;
    public RequestOptions imageOptions;
    public ShopSkuSellReqEntity sellReq;
    /**
     * The entered price minus the SKU's current price. It stays null until the watcher has run
     * once, so submit refuses to proceed while it is null.
     */
    public BigDecimal priceDiff;
    public PriceChangeListener listener;

    public interface PriceChangeListener {
        /**
         * time is the begin timestamp that submit sent, and price is the entered text as typed,
         * captured before the field is cleared.
         */
        void onPriceChanged(long time, int position, String price, String unitFormat);
    }


    public void setListener(PriceChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The two requests are independent, and neither relies on the other finishing first.
     */
    public final void loadData() {
        loadAvailableMoney();
        loadSaleNum();
    }

    public final void initViews() {
        //当前时间
        today = DateUtils.formatDate(System.currentTimeMillis());
        tvBeginTime.setText(this.today);
        tvEndTime.setText(this.today);
        //商品图片
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder);
        if (this.getArguments() != null) {
            records = this.getArguments().getParcelableArrayList("changedShopPage");
            position = this.getArguments().getInt("position");
            //商品名称
            tvGoodsName.setText(records.get(position).getSkuName());
            // Glide shows the placeholder while loading and also when the load fails.
            Glide.with(context).load("https://images.example/file/file/image/" + records.get(position).getSkuImage()).apply(imageOptions).into(ivGoods);
            tvStockNum.setText(records.get(position).getStorageAmount() + "");
            //商品购进价
            tvPurchasePrice.setText("¥" + records.get(position).getPurchasePrice() + "元");
            // A missing original price is shown as zero. A missing member price is shown as "--"
            // further down.
            if (records.get(position).getOriginalPrice() == null) {
                tvOriginPrice.setText("¥" + "0" + "元");
            } else {
                tvOriginPrice.setText("¥" + records.get(position).getOriginalPrice() + "元");
            }
            tvSalePrice.setText("¥" + records.get(position).getCurrentPrice() + "元");
            if (records.get(position).getVipPrice() != null) {
                tvMemberPrice.setText("¥" + records.get(position).getVipPrice() + "元");
            } else {
                tvMemberPrice.setText("--");
            }
        }
        createReq = new ShopCreateReqEntity();
        // Limits input to two decimal places, and the filter turns a leading dot into "0.".
        etPriceChange.setFilters(new InputFilter[]{priceFilter});
    }

    public final void loadAvailableMoney() {
        // The null check on tvAvailableMoney matters because the response can arrive after
        // onDestroyView has unbound the views.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://gateway.example/promotion/").getFundsAccount(), new ResponseCallback<FundsAccountResEntity>() {
            @Override
            public void onSuccess(FundsAccountResEntity fundsAccountResEntity) {
                if (fundsAccountResEntity.isSuccess()) {
                    FundsAccountResEntity.BodyBean body = fundsAccountResEntity.getBody();
                    if (body != null && tvAvailableMoney != null) {
                        String totalAmount = ActivityNavigator.formatMoney(body.getTotalAmount(), false);
                        tvAvailableMoney.setText("¥" + totalAmount);
                    }
                } else {
                    //获取可用营销费失败
                    ToastUtil.show(context, fundsAccountResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(context, message);
            }
        });
    }

    /**
     * The picker reports type 0 for the begin date and any other value for the end date, which
     * matches the values passed in onViewClicked. After each pick, it reruns the watcher stored in
     * the EditText tag so the day count and fee follow the new range. Before the sale count loads,
     * there is no tag yet, so nothing is recomputed.
     */
    public final void setupTimePickers() {
        TimeRangePicker.getInstance(getActivity())
                .setDateTypeListener(new TimeRangePicker.DateTypeListener() {
                    @Override
                    public void onDateTypeSelected(String date, int type) {
                        if (type == 0) {
                            tvBeginTime.setText(date);
                        } else {
                            tvEndTime.setText(date);
                        }
                        if (etPriceChange.getTag() instanceof TextWatcher) {
                            ((TextWatcher) etPriceChange.getTag()).afterTextChanged(etPriceChange.getText());
                        }
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_price_change_promotion, container, false);
        // Binds the view fields. The unbinder is kept so that onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are cleared, which is why the network callbacks check
        // the views for null before touching them.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_begin_time:
                // 0 selects the begin field, matching the type check in the picker listener.
                TimeRangePicker.getInstance(getActivity()).showDateTypePicker(0);
                break;
            case R.id.tv_end_time:
                TimeRangePicker.getInstance(getActivity()).showDateTypePicker(1);
                break;
            case R.id.tv_cancel:
                // Cleared before dismissing so no stale price remains in the field.
                etPriceChange.setText("");
                //取消，关闭弹窗
                this.dismiss();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the input, builds createReq from the fields and from the fee text that the watcher
     * computed, and posts it. Each early return shows a toast and keeps the dialog open.
     */
    public final void submit() {
        if (TextUtils.isEmpty(etPriceChange.getText().toString())) {
            ToastUtil.show(context, "请输入改价金额!");
            return;
        }
        if (priceDiff == null) {
            ToastUtil.show(context, "营销费尚未计算，请稍后再试!");
            return;
        }
        // Both dates are parsed with the same pattern that the picker writes into the text views.
        long beginTime = DateUtils.dateToTimestamp(tvBeginTime.getText().toString(), "yyyy-MM-dd");
        long endTime = DateUtils.dateToTimestamp(tvEndTime.getText().toString(), "yyyy-MM-dd");
        // Equal dates are accepted, which gives a one-day promotion.
        if (beginTime > endTime) {
            ToastUtil.show(context, "活动开始时间不能大于结束时间!");
            return;
        }
        createReq.setSkuId(records.get(position).getSkuId());
        createReq.setPlanStartActivityTime(beginTime);
        createReq.setPlanEndActivityTime(endTime);
        createReq.setRulePrice(new BigDecimal(etPriceChange.getText().toString()));
        // The watcher shows a raise as a positive fee and a cut as a negated one, so this undoes
        // the display sign. Example: current 10, new 8, sale count 5, 3 days gives "-30.00" on
        // screen and 30.00 in the request. A zero difference takes the else branch, where "0.00"
        // negated stays zero.
        if (priceDiff.compareTo(BigDecimal.ZERO) > 0) {
            createReq.setPlanMarketingFee(new BigDecimal(tvExpectMoney.getText().toString()));
        } else {
            createReq.setPlanMarketingFee(new BigDecimal(tvExpectMoney.getText().toString()).negate());
        }
        // Captured as a final local because the field is cleared before the listener runs.
        final String price = etPriceChange.getText().toString();
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://gateway.example/promotion/").createShop(createReq), new ResponseCallback<ShopCreateResEntity>() {
            @Override
            public void onSuccess(ShopCreateResEntity shopCreateResEntity) {
                if (shopCreateResEntity.isSuccess()) {
                    //开始时间可能是毫秒或秒时间戳
                    if (((beginTime + "").length() == 13 && beginTime <= DateUtils.currentTimeSeconds() * 1000L) || ((beginTime + "").length() < 13 && beginTime <= DateUtils.currentTimeSeconds())) {
                        if (listener != null) {
                            listener.onPriceChanged(beginTime, position, price, records.get(position).getUnitFormat());
                        }
                    }
                    // The view may already be unbound when the response arrives.
                    if (etPriceChange != null) {
                        etPriceChange.setText("");
                    }
                    //创建成功，关闭弹窗
                    PriceChangePromotionDialog.this.dismiss();
                } else {
                    // A rejected request also clears the input, so the next attempt starts from an
                    // empty field with no fee shown.
                    if (etPriceChange != null) {
                        etPriceChange.setText("");
                    }
                    ToastUtil.show(context, shopCreateResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(context, message);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadData();
        setupTimePickers();
    }

    public final void loadSaleNum() {
        // Looks up the sale count of the selected SKU only. The result decides which quantity the
        // fee estimate multiplies by.
        sellReq = new ShopSkuSellReqEntity();
        sellReq.setSkuId(records.get(position).getSkuId());
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://gateway.example/biservice/").getShopSkuSell(sellReq), new ResponseCallback<ShopSkuSellResEntity>() {
            @Override
            public void onSuccess(ShopSkuSellResEntity shopSkuSellResEntity) {
                // Drops the result if the view was destroyed while the request was in flight.
                if (etPriceChange == null) {
                    return;
                }
                if (shopSkuSellResEntity.isSuccess()) {
                    // The sale count is captured by the new watcher, so later edits reuse it
                    // without another request.
                    BigDecimal saleNum = shopSkuSellResEntity.getBody().getSaleNum();
                    bindPriceWatcher(saleNum);
                } else {
                    ToastUtil.show(context, shopSkuSellResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(context, message);
            }
        });
    }

    /**
     * The EditText tag holds the active watcher, so a repeated load replaces it instead of
     * stacking a second one, and the date picker can find it.
     */
    public final void bindPriceWatcher(BigDecimal saleNum) {
        if (etPriceChange.getTag() instanceof TextWatcher) {
            etPriceChange.removeTextChangedListener(((TextWatcher) etPriceChange.getTag()));
        }
        TextWatcher watcher = createPriceWatcher(saleNum);
        etPriceChange.addTextChangedListener(watcher);
        etPriceChange.setTag(watcher);
    }

    /**
     * Builds the watcher that turns the typed price into priceDiff, the change tip, and the
     * expected fee text that submit later parses. Only afterTextChanged does any work.
     */
    public final TextWatcher createPriceWatcher(BigDecimal saleNum) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves priceDiff and the fee text as they were.
                if (!etPriceChange.getText().toString().equals("") && etPriceChange.getText().toString() != null) {
                    priceDiff = new BigDecimal(etPriceChange.getText().toString()).subtract(records.get(position).getCurrentPrice());
                    String beginTime = DateUtils.dateToTimestampText(tvBeginTime.getText().toString(), "yyyy-MM-dd");
                    String endTime = DateUtils.dateToTimestampText(tvEndTime.getText().toString(), "yyyy-MM-dd");
                    // The inclusive day count is (end - begin) / 86400 + 1, which assumes the text
                    // timestamps are in seconds at the start of each day. For example, the same
                    // day gives 1, and two days apart gives 172800 / 86400 + 1 = 3.
                    BigDecimal dayNum = new BigDecimal(endTime).subtract(new BigDecimal(beginTime)).divide(new BigDecimal(60 * 60).multiply(new BigDecimal(24))).add(new BigDecimal(1));
                    // Only a strictly higher price counts as a raise. An unchanged price falls to
                    // the cut branch and shows a zero fee.
                    if (new BigDecimal(etPriceChange.getText().toString()).subtract(records.get(position).getCurrentPrice()).compareTo(BigDecimal.ZERO) > 0) {
                        tvChangeTip.setText("调价幅度+" + priceDiff.abs());
                        tvChangeTip.setTextColor(context.getResources().getColor(R.color.text_green));
                        // Available funds are hidden here and shown again in the cut branch, where
                        // the fee is drawn from them.
                        tvAvailableMoney.setVisibility(View.GONE);
                        tvAvailableMoneyTip.setVisibility(View.GONE);
                        tvExpectMoneyTip.setText("预计增加营销费:  ");
                        //销量为0按库存算营销费
                        if (saleNum.compareTo(BigDecimal.ZERO) == 0) {
                            // Example: storage 20, current 10, new 12, range of 2 days gives 20 ×
                            // 2 × 2 = 80.00.
                            BigDecimal addMoney = records.get(position).getStorageAmount().multiply(priceDiff);
                            if (addMoney.compareTo(BigDecimal.ZERO) < 0) {
                                tvExpectMoney.setText("0");
                            } else {
                                // Rounded half up to two decimals, the format submit parses back
                                // into a BigDecimal.
                                tvExpectMoney.setText(addMoney.multiply(dayNum).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                            }
                        } else {
                            BigDecimal addMoney = saleNum.multiply(priceDiff);
                            if (addMoney.compareTo(BigDecimal.ZERO) < 0) {
                                tvExpectMoney.setText("0");
                            } else {
                                tvExpectMoney.setText(addMoney.multiply(dayNum).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                            }
                        }
                    } else {
                        // A lower price is shown in red with the absolute amount after the minus
                        // sign.
                        tvChangeTip.setText("调价幅度-" + priceDiff.abs());
                        tvChangeTip.setTextColor(context.getResources().getColor(R.color.red));
                        tvAvailableMoney.setVisibility(View.VISIBLE);
                        tvAvailableMoneyTip.setVisibility(View.VISIBLE);
                        tvExpectMoneyTip.setText("预计使用营销费:  ");
                        //销量为0按库存算营销费
                        if (saleNum.compareTo(BigDecimal.ZERO) == 0) {
                            // The absolute difference keeps the product positive, and the sign is
                            // applied only when the text is displayed.
                            BigDecimal addMoney = records.get(position).getStorageAmount().multiply(priceDiff.abs());
                            if (addMoney.compareTo(BigDecimal.ZERO) < 0) {
                                tvExpectMoney.setText("0");
                            } else {
                                // Shown negative to mark fee being used, and submit negates it
                                // back before sending.
                                tvExpectMoney.setText(addMoney.multiply(dayNum).setScale(2, BigDecimal.ROUND_HALF_UP).negate() + "");
                            }
                        } else {
                            BigDecimal addMoney = saleNum.multiply(priceDiff.abs());
                            if (addMoney.compareTo(BigDecimal.ZERO) < 0) {
                                tvExpectMoney.setText("0");
                            } else {
                                tvExpectMoney.setText(addMoney.multiply(dayNum).setScale(2, BigDecimal.ROUND_HALF_UP).negate() + "");
                            }
                        }

                    }
                }
            }
        };
    }

    //已有两位小数时不再接受输入
    public InputFilter priceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing a dot into an empty field inserts "0." so the field never starts with a bare
            // dot.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // With no dot in the text, there is one split and nothing is limited. "5." also yields
            // one split, because split drops the trailing empty part.
            String[] splits = dest.toString().split("\\.");
            // Once the text after the dot has two characters, further input after the dot is
            // dropped; the integer part stays editable.
            if (splits.length > 1) {
                String dotValue = splits[1];
                // dstart beyond the dot means the edit lands in the fraction part. For example,
                // "12.34" rejects a new digit after the dot but still accepts one before it.
                if (dotValue.length() == 2 && dstart > dest.toString().indexOf(".")) {
                    return "";
                }
            }
            // Returning null keeps the typed text unchanged.
            return null;
        }
    };


}
