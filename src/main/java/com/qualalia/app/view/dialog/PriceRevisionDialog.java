/*
 * Shows one SKU's prices, lets the user enter a new selling price and reason, and submits it as a
 * promotion request through ShopApiService. onCreateView binds the views and keeps the fragment
 * arguments. onViewCreated then fills the fields from those arguments, starts two lookups for the
 * average selling price and the VIP price-date list, sets the default date range, and attaches the
 * listeners. The gross margin percentage in profitRate is shared state: initData and
 * PriceTextWatcher recompute it, and the submit path checks it. The submit request carries that
 * margin, the chosen reason, and the start and end times.
 */
package com.qualalia.app.view.dialog;

import android.app.DatePickerDialog;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.adapter.VipPriceDateAdapter;
import com.qualalia.app.entity.ApplyPromotionReq;
import com.qualalia.app.entity.ApplyPromotionRes;
import com.qualalia.app.entity.ShopPriceHistoryReqEntity;
import com.qualalia.app.entity.ShopPriceHistoryResEntity;
import com.qualalia.app.entity.VipPriceDateReqEntity;
import com.qualalia.app.entity.VipPriceDateResEntity;
import com.qualalia.app.entity.VipPriceDetailReqEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.ErrorDialogUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;

public class PriceRevisionDialog extends DialogFragment {
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_nowPrice)
    TextView tvNowPrice; // 当前售价

    @BindView(R.id.tv_inventory)
    TextView tvInventory;

    @BindView(R.id.tv_purchasePrice)
    TextView tvPurchasePrice;

    @BindView(R.id.et_goodsPrice)
    EditText etGoodsPrice;

    @BindView(R.id.spn_price)
    Spinner priceSpinner;

    @BindView(R.id.tv_sellProfit)
    TextView tvSellProfit; // 毛利率

    @BindView(R.id.tv_price_avg)
    TextView tvPriceAvg; // 成交均价
    @BindView(R.id.ll_price_avg)
    LinearLayout llPriceAvg;
    @BindView(R.id.ll_now_price)
    LinearLayout llNowPrice;
    @BindView(R.id.ll_purchasePrice)
    LinearLayout llPurchasePrice;

    @BindView(R.id.rv_vipPriceDate)
    RecyclerView rvVipPriceDate;

    @BindView(R.id.tv_vipPriceDate)
    TextView tvVipPriceDate;

    @BindView(R.id.et_yesterday)
    TextView etYesterday;

    @BindView(R.id.et_today)
    TextView etToday;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Gets the same list instance as vipPriceDates, so refilling that list in place and notifying
     * is enough to refresh the grid.
     */
    private VipPriceDateAdapter vipPriceAdapter;

    /**
     * Kept as the raw argument text; initData compares it to the exact strings "0", "0.0" and
     * "0.00" to detect a zero price.
     */
    private String sellPrice;

    /**
     * Built from the double argument's string form, so 12.5 becomes BigDecimal 12.5 rather than
     * the binary expansion of the double.
     */
    private BigDecimal currentStock;// 实时库存量

    /**
     * Parsed with new BigDecimal in both margin calculations, so it must be numeric text whenever
     * a non-zero price is present.
     */
    private String purchasePrice;

    private String unitFormat;

    private int skuId;

    /**
     * Compared as a fraction against profitRate / 100 on submit; with 0.15 here, a rate of 12.50
     * gives 0.125 and submission is blocked.
     */
    private BigDecimal grossMargin;// 毛利率

    /**
     * Also a fraction; the margin label turns red when it is greater than or equal to profitRate /
     * 100, or when the rate is zero or negative.
     */
    private BigDecimal limitValue;// 毛利率限值

    private PrefsHelper shopPrefs;

    /**
     * Epoch milliseconds; submitPriceChange sends it divided by 1000, i.e. in seconds.
     */
    private long startTime;

    private long endTime;

    private Context context;

    private Bundle arguments;

    /**
     * Two-decimal percentage, null until a non-zero price has been evaluated; emptying the field
     * later does not clear it, so submission relies on the "- -" label instead.
     */
    private BigDecimal profitRate; // 毛利率（百分比）

    /**
     * Spinner position; position 0 counts as no reason chosen and validateAndSubmit rejects it.
     */
    private int applyReasonCode; // 改价原因

    private List<String> vipPriceDates; // 会员优选-售价历史

    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for later use by toasts, dialogs, resources and network callbacks, which may run
        // after other lifecycle steps.
        this.context = context;
    }

    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the DialogFragment's window hosts the view; the title
        // bar is removed before the view is shown.
        View root = inflater.inflate(R.layout.dialog_price_new_revision, null);
        arguments = getArguments();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The returned Unbinder is released in onDestroyView; after that the bound view fields are
        // null, which the network callbacks check for.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog to the full screen width with content height, and lets a touch
        // outside the dialog cancel it.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 首先初始化数据
        initData();

        // The lookups are asynchronous, so their results may arrive after initDates and
        // bindListeners have run.
        loadAllData();

        initDates();

        bindListeners();
    }

    private void initData() {
        // Shared by the request builders that read the shop id stored under "QMShopId", which
        // defaults to 0.
        shopPrefs = new PrefsHelper(context, "QMShopTool");

        if (arguments != null) {
            int categoryId = arguments.getInt("id", 0);
            int position = arguments.getInt("position", 0);
            skuId = arguments.getInt("skuId", 0);
            String ssuId = arguments.getString("ssuId", "");
            purchasePrice = arguments.getString("purchasePrice", "");
            unitFormat = arguments.getString("unitFormat", "");
            String lockPrice = arguments.getString("lockPrice");
            sellPrice = arguments.getString("sellPrice", "");
            // Concatenating with "" turns the double into its decimal string before parsing; a
            // missing key yields 0.0.
            currentStock = new BigDecimal(arguments.getDouble("currentStock", 0.00) + "");
            grossMargin = new BigDecimal(arguments.getDouble("grossMargin", 0.00) + "");
            limitValue = new BigDecimal(arguments.getDouble("limitValue", 0.00) + "");

            /**
             * 初始化UI
             */
            tvNowPrice.setText(sellPrice);
            // Stock and unit are joined directly, e.g. 12.5 and "kg" show "12.5kg".
            tvInventory.setText(currentStock + unitFormat);
            tvGoodsName.setText("【" + skuId + "】" + arguments.getString("goodsName"));
            tvPurchasePrice.setText(purchasePrice + "/" + unitFormat);
            etGoodsPrice.setText(sellPrice);
            etGoodsPrice.setSelection(sellPrice.length());
            // Setting the filter after the initial text means the argument price is not checked
            // against the two-decimal limit.
            etGoodsPrice.setFilters(new InputFilter[]{priceFilter});

            // A zero price shows "- -" and leaves profitRate null, so the submit margin check is
            // skipped and validateAndSubmit refuses on the label.
            if (sellPrice.equals("0.00") || sellPrice.equals("0.0") || sellPrice.equals("0")) {
                tvSellProfit.setText("- -");
            } else {
                if (new BigDecimal(etGoodsPrice.getText().toString()).compareTo(BigDecimal.ZERO) != 0) {
                    // Margin = (price − purchase) × 100 / sellPrice to two decimals, half up:
                    // price 10.00 and purchase 8.00 give 2 × 100 / 10 = 20.00.
                    profitRate = new BigDecimal(etGoodsPrice.getText().toString()).subtract(new BigDecimal(purchasePrice)).multiply(BigDecimal.valueOf(100)).divide(new BigDecimal(sellPrice), 2, BigDecimal.ROUND_HALF_UP);
                    tvSellProfit.setText(profitRate + "%");
                    // With limitValue 0.25 and a rate of 20.00, 0.2 is below the limit, so the
                    // label is red; a rate of 30.00 gives 0.3 and grey.
                    if (profitRate != null && profitRate.compareTo(BigDecimal.ZERO) <= 0
                            || limitValue != null && limitValue.compareTo(profitRate.divide(new BigDecimal(100))) == 1
                            || limitValue.compareTo(profitRate.divide(new BigDecimal(100))) == 0) {
                        tvSellProfit.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        tvSellProfit.setTextColor(getResources().getColor(R.color.grey));
                    }
                } else {
                    tvSellProfit.setText("- -");
                }
            }
        }

        // 初始化会员优选------
        VipPriceDetailReqEntity vipPriceDetailReqEntity = new VipPriceDetailReqEntity();

        // 售价历史相关数据
        vipPriceDates = new ArrayList<>();
        // The adapter shares the list that loadVipPriceDates refills in place.
        vipPriceAdapter = new VipPriceDateAdapter(context, vipPriceDates);
        rvVipPriceDate.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns with 10dp spacing converted to pixels; the false argument leaves outer edges
        // without spacing.
        rvVipPriceDate.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil2.dp2px(context, 10), false));
        rvVipPriceDate.setAdapter(vipPriceAdapter);
    }


    /**
     * Limits the price to two decimal places by looking at the text already present (dest) and
     * the insert position. Example: with "3.45" in the field, a keystroke after the dot is dropped,
     * while one typed before the dot is kept. A lone "." typed into an empty field becomes "0.".
     */
    private InputFilter priceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only a single "." into an empty field is rewritten; returning "0." replaces the
            // typed text, so the value stays parseable by BigDecimal.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            // "3.45" splits into ["3", "45"]; "3." splits into just ["3"], so a trailing dot never
            // blocks input.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // 已有两位小数时不再接受输入
                if (dotValue.length() == 2 && dstart > dValue.indexOf(".")) {
                    return "";
                }
            }
            // Returning null accepts the typed characters unchanged.
            return null;
        }
    };

    private void bindListeners() {

        // 监听修改的价格
        if (etGoodsPrice.getTag() instanceof TextWatcher) {
            etGoodsPrice.removeTextChangedListener((TextWatcher) etGoodsPrice.getTag());
        }
        PriceTextWatcher priceTextWatcher = new PriceTextWatcher();
        etGoodsPrice.addTextChangedListener(priceTextWatcher);
        etGoodsPrice.setTag(priceTextWatcher);

        // 监听改价原因spinner
        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is kept; the label text of the chosen reason is not read.
                applyReasonCode = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.et_today, R.id.tv_cancle, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_today:
                // Only the end date is editable from the dialog; type 1 updates endTime and the
                // end label.
                showDatePicker(1);
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_submit:
                // Divides the percentage back to a fraction before comparing: 12.50 becomes 0.125,
                // which is below a grossMargin of 0.15, so the toast is shown and nothing is sent.
                if (profitRate != null && profitRate.divide(new BigDecimal(100)).compareTo(grossMargin) == -1) {
                    ToastUtil.show(context, "促销后毛利率低于规定值，请重新设置促销价！");
                    return;
                }
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化日期
     */
    private void initDates() {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Start is the day-start value for today, while the end just below is the current moment,
        // so both labels initially show today's date.
        startTime = DateUtils.getDayStartMillis(calendar.getTime().getTime());
        calendar.setTime(new Date(startTime));
        etYesterday.setText(simpleDateFormat.format(calendar.getTime()));
        Calendar calendarToday = Calendar.getInstance();
        endTime = calendarToday.getTime().getTime();
        calendarToday.setTime(new Date(endTime));
        etToday.setText(simpleDateFormat.format(calendarToday.getTime()));
    }

    /**
     * 创建日期选择器
     *
     * @param type 0 选择开始日期，1 选择结束日期
     */
    private void showDatePicker(final int type) {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on today; DatePicker months are zero-based like Calendar's, so month is
        // passed straight to Calendar.MONTH.
        DatePickerDialog datePicker = new DatePickerDialog(context, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if (type == 0) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // calendar1 still holds the current time of day, so the day-start conversion
                    // is what makes the start fall on the picked day's boundary.
                    long pickedStart = DateUtils.getDayStartMillis(calendar1.getTimeInMillis());
                    // A start later than the current end is rejected, leaving startTime and the
                    // label unchanged.
                    if (pickedStart > endTime) {
                        return;
                    }
                    startTime = pickedStart;
                    calendar1.setTime(new Date(startTime));
                    etYesterday.setText(simpleDateFormat.format(calendar1.getTime()));
                } else if (type == 1) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The end uses the day-end value, so a pick on the same day as startTime is
                    // accepted.
                    long pickedEnd = DateUtils.getDayEndMillis(calendar1.getTimeInMillis());
                    // As with the start date, endTime and the end label keep their old values
                    // when the pick is rejected.
                    if (pickedEnd < startTime) {
                        return;
                    }
                    endTime = pickedEnd;
                    calendar1.setTime(new Date(endTime));
                    etToday.setText(simpleDateFormat.format(calendar1.getTime()));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //设置可选时间范围
        datePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePicker.getDatePicker().setMaxDate(DateUtils.getDaysLater(3));
        datePicker.show();
    }

    /**
     * 校验参数并且提交
     */
    private void validateAndSubmit() {
        // Spaces inside the text are removed too, so " 1 2" counts as non-empty.
        String replace = etGoodsPrice.getText().toString().replace(" ", "").trim();
        if (replace.equals("")) {
            ToastUtil.show(context, "请输入更改价格！");
            return;
        } else if (applyReasonCode == 0) {
            ToastUtil.show(context, "请输入改价原因！");
            return;
        }
        final String goodsProfit = tvSellProfit.getText().toString().trim();
        // "- -" is what the init code and the watcher show for empty or zero prices, so this
        // rejects those cases even if profitRate still holds an older value.
        if (!goodsProfit.equals("- -")) {
            submitPriceChange();
        } else {
            ToastUtil.show(context, "毛利率错误！");
        }
    }

    /**
     * 申请更改商品售价
     */
    private void submitPriceChange() {
        ApplyPromotionReq applyPromotionReq = new ApplyPromotionReq();
        applyPromotionReq.setSkuId(skuId);
        // Price is sent multiplied by 1000, e.g. 12.50 becomes 12500.00.
        applyPromotionReq.setPrice(new BigDecimal(etGoodsPrice.getText().toString()).multiply(new BigDecimal(1000)));
        applyPromotionReq.setShopId((Integer) shopPrefs.get("QMShopId", 0));
        applyPromotionReq.setStartTime(startTime / 1000);
        applyPromotionReq.setEndTime(endTime / 1000);
        applyPromotionReq.setApplyReasonCode(applyReasonCode);
        // Percentage back to a four-decimal fraction, e.g. 20.00 becomes 0.2000; profitRate is
        // non-null here because the label is not "- -".
        applyPromotionReq.setProfitRate(profitRate.divide(new BigDecimal(100), 4, RoundingMode.HALF_UP));
        applyPromotionReq.setRealTimeInventory(currentStock);

        // Loading
        initLoadingDialog();
        loadingDialog.show();

        ShopApiService shopApiService = RequestBuilder.forService(ShopApiService.class);
        RequestExecutor.execute(getActivity(), shopApiService.applyPromotion(applyPromotionReq),
                new ResponseCallback<ApplyPromotionRes>() {
                @Override
                public void onSuccess(ApplyPromotionRes response) {
                    if (response.isSuccess()) {
                        loadingDialog.close();
                        ToastUtil.show(context, "更改申请提交审核中...");
                        dismiss();
                    } else {
                        loadingDialog.close();
                        ErrorDialogUtils.show(context, response.getMessage());
                    }
                }

                @Override
                public void onFailure(String message) {
                    loadingDialog.close();
                    ToastUtil.show(context, message);
                    dismiss();
                }
            });
    }

    private void initLoadingDialog() {
        // Back presses are intercepted while it shows, so the user cannot leave during the
        // request.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("上传成功");
        loadingDialog.setFailedText("上传失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * 调用接口，获取均售价
     */
    private void loadPriceHistory() {
        ShopPriceHistoryReqEntity shopPriceHistoryReqEntity = new ShopPriceHistoryReqEntity();
        shopPriceHistoryReqEntity.setShopId((Integer) shopPrefs.get("QMShopId", 0));
        shopPriceHistoryReqEntity.setSkuId(skuId);
        ShopApiService shopApiService = RequestBuilder.forService(ShopApiService.class);
        RequestExecutor.execute(getActivity(), shopApiService.getShopPriceHistory(shopPriceHistoryReqEntity),
                new ResponseCallback<ShopPriceHistoryResEntity>() {
                @Override
                public void onSuccess(ShopPriceHistoryResEntity response) {
                    // The response can arrive after onDestroyView unbound the views, leaving this
                    // field null; the update is then skipped.
                    if (llPriceAvg == null) {
                        return;
                    }
                    if (response.isSuccess() && response.getBody() != null) {
                        llPriceAvg.setVisibility(View.VISIBLE);
                        // Shows the returned price with the unit, e.g. "9.80/kg"; any non-success
                        // or missing body hides the row.
                        tvPriceAvg.setText(response.getBody().getPrice() + "/" + unitFormat);
                    } else {
                        llPriceAvg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (llPriceAvg != null) {
                        llPriceAvg.setVisibility(View.GONE);
                    }
                }
            });
    }

    /**
     * 调用接口，获取会员优选售价日期历史
     */
    private void loadVipPriceDates() {
        VipPriceDateReqEntity vipPriceDateReqEntity = new VipPriceDateReqEntity();
        vipPriceDateReqEntity.setSkuId(skuId);
        ShopApiService shopApiService = RequestBuilder.forService(ShopApiService.class);
        RequestExecutor.execute(getActivity(), shopApiService.getVipPriceDate(vipPriceDateReqEntity),
                new ResponseCallback<VipPriceDateResEntity>() {
                @Override
                public void onSuccess(VipPriceDateResEntity response) {
                    // Same guard as the price history call, against a response that arrives after
                    // the views were unbound.
                    if (rvVipPriceDate == null) {
                        return;
                    }
                    if (response.isSuccess() && response.getBody() != null && response.getBody().size() != 0) {
                        rvVipPriceDate.setVisibility(View.VISIBLE);
                        tvVipPriceDate.setVisibility(View.GONE);
                        // Cleared and refilled in place because the adapter holds this same list
                        // instance.
                        vipPriceDates.clear();
                        vipPriceDates.addAll(response.getBody());
                        vipPriceAdapter.notifyDataSetChanged();
                    } else {
                        // On an empty body, a non-success response or a failure, the grid is
                        // hidden and the fallback text view shown.
                        rvVipPriceDate.setVisibility(View.GONE);
                        tvVipPriceDate.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (rvVipPriceDate != null) {
                        rvVipPriceDate.setVisibility(View.GONE);
                        tvVipPriceDate.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * Both requests run in parallel; each callback only touches its own views.
     */
    private void loadAllData() {
        // 会员优选-售价历史调用接口
        loadPriceHistory();

        // 会员优选-售价日期历史
        loadVipPriceDates();
    }

    class PriceTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text is treated as empty and shows "- -" in grey.
            if (TextUtils.isEmpty(s.toString().trim())) {
                tvSellProfit.setText("- -");
                tvSellProfit.setTextColor(getResources().getColor(R.color.grey));
            } else if ("0".contentEquals(s) || "0.0".contentEquals(s) || "0.00".contentEquals(s)) {
                ToastUtil.showError(context, "严重错误！售价不可为0！");
                tvSellProfit.setText("- -");
                tvSellProfit.setTextColor(getResources().getColor(R.color.grey));
            } else {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    BigDecimal nowPrice = new BigDecimal(s.toString().trim());
                    BigDecimal purPrice = new BigDecimal(purchasePrice);
                    if (new BigDecimal(s.toString()).compareTo(BigDecimal.ZERO) != 0) {
                        // Unlike initData, the divisor is the typed price: 12.00 with purchase
                        // 9.00 gives 3 × 100 / 12 = 25.00.
                        profitRate = nowPrice.subtract(purPrice).multiply(BigDecimal.valueOf(100)).divide(nowPrice, 2, BigDecimal.ROUND_HALF_UP);
                        tvSellProfit.setText(profitRate + "%");
                        // Same colouring rule as in initData; a zero value skips this block, so
                        // the label keeps its previous text and profitRate is left unchanged.
                        if (profitRate != null && profitRate.compareTo(BigDecimal.ZERO) <= 0
                                || limitValue.compareTo(profitRate.divide(new BigDecimal(100))) == 1
                                || limitValue.compareTo(profitRate.divide(new BigDecimal(100))) == 0) {
                            tvSellProfit.setTextColor(getResources().getColor(R.color.text_red));
                        } else {
                            tvSellProfit.setTextColor(getResources().getColor(R.color.grey));
                        }
                    }
                }
            }
        }
    }

    public interface PriceChangeListener {
    }

    public void setChangeListener(PriceChangeListener listener) {
    }
}
