/*
 * Lets the user change a SKU's selling price in a full-width dialog. It shows the purchase price,
 * the current price, a live profit margin and, when the server returns one, a price history
 * figure. onAttach stores the context, and onCreateView reads the arguments and binds the views.
 * onViewCreated then runs initData, loadPriceHistory and bindPriceWatcher in that order, since the
 * later steps use skuId, unitFormat, cacheStore and the fields set first. Submitting checks the
 * text, shows a loading dialog and posts the new price. On success it dismisses the dialog and
 * reports the price and list position to the OnPriceChangedListener.
 */
package com.qualalia.app.view.dialog;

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
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.EditOriginalPriceReqEntity;
import com.qualalia.app.entity.ShopPriceHistoryReqEntity;
import com.qualalia.app.entity.ShopPriceHistoryResEntity;
import com.qualalia.app.entity.VipPriceDetailReqEntity;

import java.math.BigDecimal;

import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class OriginPriceChangeDialog extends DialogFragment {
    /**
     * Set in onAttach and used for toasts, the loading dialog, preferences and the screen width.
     */
    public Context context;
    public OnPriceChangedListener changeListener;
    /**
     * Read from arguments in initData and sent with both the history request and the price edit.
     */
    public int skuId;
    /**
     * Kept as text and parsed into a BigDecimal each time the margin is computed, so it must hold
     * a number.
     */
    public String purchasePrice;
    public String sellPrice;
    /**
     * Turns a leading "." into "0.". Once the existing text already has exactly two digits after
     * the point, further input after the point is rejected unless it replaces a selection.
     */
    public InputFilter priceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // Splitting on the point gives the integer part and, if present, the decimals. "12."
            // yields a single piece, because trailing empty strings are dropped, so typing is
            // still allowed.
            String[] list = dest.toString().split("\\.");
            // For example, with "12.5" typing is allowed, but with "12.50" an insertion after the
            // point returns "" and is dropped.
            if (list.length <= 1 || list[1].length() != 2 || dend > dstart
                    || dstart <= dest.toString().indexOf('.')) {
                // Null keeps the typed source unchanged. This covers text with no or short
                // decimals, replacing a selection, and inserting at or before the point.
                return null;
            }
            return "";
        }
    };
    public EditText etGoodsPrice;
    public LinearLayout llNowPrice;
    public LinearLayout llPriceAvg;
    public LinearLayout llPurchasePrice;
    public LoadingDialog loadingDialog;
    /**
     * List position from the arguments, passed back unchanged to the change listener.
     */
    public int position;
    public TextView tvCancle;
    public TextView tvGoodsName;
    public TextView tvNowPrice;
    public TextView tvPriceAvg;
    public TextView tvPurchasePrice;
    public TextView tvSellProfit;
    public TextView tvSubmit;
    /**
     * Created in initData. loadPriceHistory reads the shop id from it, so initData must run first.
     */
    public PrefsHelper cacheStore;
    public String unitFormat;
    public Bundle arguments;
    public Unbinder unbinder;

    public interface OnPriceChangedListener {
        void onPriceChanged(BigDecimal price, int position);
    }

    /**
     * Recomputes the margin label after each edit of the price field.
     */
    public class PriceTextWatcher implements TextWatcher {
        public PriceTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field shows a placeholder instead of a margin.
            if (TextUtils.isEmpty(s.toString())) {
                OriginPriceChangeDialog.this.tvSellProfit.setText("- -");
                return;
            }
            // Exactly "0" warns and leaves the previous margin text. Text like "0.0" passes this
            // check but is stopped by the zero comparison below, so no division by zero happens.
            if ("0".contentEquals(s)) {
                ToastUtil.showWarning(OriginPriceChangeDialog.this.context, "严重错误！售价不可为0！");
                return;
            }
            BigDecimal sellPrice = new BigDecimal(s.toString());
            BigDecimal purchasePrice = new BigDecimal(OriginPriceChangeDialog.this.purchasePrice);
            if (new BigDecimal(s.toString()).compareTo(BigDecimal.ZERO) != 0) {
                // Margin is (sell - purchase) / sell, rounded half-up to 4 places, then
                // shown as a percentage. For example, sell 10 and purchase 8 gives 0.2000, shown
                // as 20.0%.
                double profit = sellPrice.subtract(purchasePrice).divide(sellPrice, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();
                OriginPriceChangeDialog.this.tvSellProfit.setText(profit + "%");
            }
        }
    }

    /**
     * Starts the price history request, which needs skuId and cacheStore from initData.
     */
    public final void initPriceHistory() {
        loadPriceHistory();
    }

    /**
     * Built anew on each submit from the stored context, so onAttach must have run.
     */
    public final void initLoadingDialog() {
        this.loadingDialog = new LoadingDialog(this.context);
        this.loadingDialog.setLoadingText("正在提交，请耐心等候");
        this.loadingDialog.setSuccessText("上传成功");
        this.loadingDialog.setFailedText("上传失败");
        this.loadingDialog.setInterceptBack(true);
        this.loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        this.loadingDialog.setRepeatCount(1);
    }

    public final void initData() {
        this.cacheStore = new PrefsHelper(this.context, "QMShopTool");
        if (this.arguments != null) {
            this.arguments.getInt("id", 0);
            this.position = this.arguments.getInt("position", 0);
            this.skuId = this.arguments.getInt("skuId", 0);
            this.arguments.getString("ssuId", "");
            // Both prices must arrive as numeric strings, since they are parsed with BigDecimal
            // below and in the watcher.
            this.purchasePrice = this.arguments.getString("purchasePrice", "");
            this.unitFormat = this.arguments.getString("unitFormat", "");
            this.sellPrice = this.arguments.getString("sellPrice", "");

            // Shows the SKU id in brackets before the name; for example, skuId 1024 and name Apple
            // give 【1024】Apple.
            this.tvGoodsName.setText("【" + this.skuId + "】" + this.arguments.getString("goodsName"));
            this.tvPurchasePrice.setText(this.purchasePrice + "/" + this.unitFormat);
            this.tvNowPrice.setText(this.sellPrice);
            // The field is filled before bindPriceWatcher attaches the watcher, so this setText
            // fires no margin update, and the margin is computed just below instead.
            this.etGoodsPrice.setText(this.sellPrice);
            // Places the cursor after the prefilled price.
            this.etGoodsPrice.setSelection(this.sellPrice.length());
            // A zero price skips the margin, which avoids dividing by zero and leaves the label as
            // laid out.
            if (new BigDecimal(this.etGoodsPrice.getText().toString()).compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal sellPrice1 = new BigDecimal(this.etGoodsPrice.getText().toString());
                double profit = sellPrice1.subtract(new BigDecimal(this.purchasePrice)).divide(new BigDecimal(this.etGoodsPrice.getText().toString()), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();
                this.tvSellProfit.setText(profit + "%");
            }
        }
        // The filter is installed after the prefill, so the initial price is not passed through
        // it.
        this.etGoodsPrice.setFilters(new InputFilter[]{this.priceFilter});

        VipPriceDetailReqEntity vipPriceDetailReqEntity = new VipPriceDetailReqEntity();

    }

    public final void bindPriceWatcher() {
        // A watcher from an earlier call is kept in the view's tag and removed first, so repeated
        // calls leave only one PriceTextWatcher attached.
        if (this.etGoodsPrice.getTag() instanceof TextWatcher) {
            this.etGoodsPrice.removeTextChangedListener((TextWatcher) this.etGoodsPrice.getTag());
        }
        PriceTextWatcher textWatcher = new PriceTextWatcher();
        this.etGoodsPrice.addTextChangedListener(textWatcher);
        this.etGoodsPrice.setTag(textWatcher);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.arguments = getArguments();
        // The feature must be requested before the content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_origin_price_change, null);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = this.context.getResources().getDisplayMetrics().widthPixels;
        if (getDialog().getWindow() != null) {
            // The dialog spans the full screen width.
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touching outside closes this dialog, and this is set only when the window exists.
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Reached through the view binding for the cancel and submit views; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                return;
            case R.id.tv_submit:
                submitPrice();
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initPriceHistory();
        bindPriceWatcher();
    }

    public void setChangeListener(OnPriceChangedListener l) {
        this.changeListener = l;
    }

    public final void submitPrice() {
        // Empty or blank input only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(this.etGoodsPrice.getText().toString().trim())) {
            ToastUtil.showToast(this.context, "请输入改价金额");
            return;
        }
        final String price = this.etGoodsPrice.getText().toString().trim();
        // Zero in any written form, such as "0" or "0.00", is refused before the request.
        if (new BigDecimal(price).compareTo(BigDecimal.ZERO) == 0) {
            ToastUtil.showWarning(this.context, "严重错误！售价不可为0！");
            return;
        }
        // The loading dialog is shown before the request and closed in both callbacks.
        initLoadingDialog();
        this.loadingDialog.show();
        EditOriginalPriceReqEntity editOriginalPriceReqEntity = new EditOriginalPriceReqEntity();
        editOriginalPriceReqEntity.setPrice(price);
        editOriginalPriceReqEntity.setSkuId(this.skuId);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editOriginalPrice(editOriginalPriceReqEntity), new ResponseCallback<BaseBodyResEntity>() {
            @Override
            public void onSuccess(BaseBodyResEntity responseBody) {
                // Closed first, whether or not the server reports success.
                if (OriginPriceChangeDialog.this.loadingDialog != null) {
                    OriginPriceChangeDialog.this.loadingDialog.close();
                }

                if (responseBody.isSuccess()) {
                    ToastUtil.showToast(OriginPriceChangeDialog.this.context, "操作成功");
                    OriginPriceChangeDialog.this.dismiss();
                    if (OriginPriceChangeDialog.this.changeListener != null) {
                        // The price read at submit time is used, and spaces are
                        // removed before parsing.
                        OriginPriceChangeDialog.this.changeListener.onPriceChanged(new BigDecimal(price.replace(" ", "").trim()), OriginPriceChangeDialog.this.position);
                    }
                } else {
                    ToastUtil.showToast(OriginPriceChangeDialog.this.context, responseBody.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed request only closes the loading dialog. No message is shown here and
                // the price dialog stays open.
                if (OriginPriceChangeDialog.this.loadingDialog != null) {
                    OriginPriceChangeDialog.this.loadingDialog.close();
                }
            }
        });
    }

    /**
     * Asks for the SKU's price history for the shop id stored under QMShopId, which defaults to 0.
     * The history row is shown with the returned price and unit only for a successful reply that
     * has a body, and is hidden otherwise.
     */
    public final void loadPriceHistory() {

        ShopPriceHistoryReqEntity shopPriceHistoryReqEntity = new ShopPriceHistoryReqEntity();
        shopPriceHistoryReqEntity.setShopId(
                (Integer) this.cacheStore.get("QMShopId", 0));
        shopPriceHistoryReqEntity.setSkuId(this.skuId);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getShopPriceHistory(shopPriceHistoryReqEntity), new ResponseCallback<ShopPriceHistoryResEntity>() {
            @Override
            public void onSuccess(ShopPriceHistoryResEntity responseBody) {
                // When llPriceAvg is null, as after the views are unbound in onDestroyView, a late
                // reply is dropped.
                if (OriginPriceChangeDialog.this.llPriceAvg == null) {
                    return;
                }
                if (responseBody.isSuccess() && responseBody.getBody() != null) {
                    OriginPriceChangeDialog.this.llPriceAvg.setVisibility(View.VISIBLE);
                    OriginPriceChangeDialog.this.tvPriceAvg.setText(responseBody.getBody().getPrice() + "/" + OriginPriceChangeDialog.this.unitFormat);

                } else {
                    OriginPriceChangeDialog.this.llPriceAvg.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The same null check keeps a late failure from touching released views.
                if (OriginPriceChangeDialog.this.llPriceAvg != null) {
                    OriginPriceChangeDialog.this.llPriceAvg.setVisibility(View.GONE);
                }

            }
        });
    }


}
