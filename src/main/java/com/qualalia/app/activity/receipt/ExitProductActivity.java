/*
 * Shows a paged list of rows fetched with getRejectSupplierList. The list is filtered by a
 * receive-date range, an optional goods sku and a sku type from a spinner, and each row can open
 * an ExitWarningDialog. Every filter change (date pickers, spinner, goods pick, clearing the
 * search box, onResume) resets pageIndex to 1 and calls loadRejectList. That method fills one
 * shared request from the activity's fields and then replaces the list, or appends to it while a
 * load-more is running. Pressing search in the box calls searchGoods, whose hits appear in a popup
 * under the box; picking one sets skuId and reloads.
 */
package com.qualalia.app.activity.receipt;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ExitProductAdapter;
import com.qualalia.app.adapter.PopSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.RejectSupplierReqEntity;
import com.qualalia.app.entity.RejectSupplierResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.view.dialog.ExitWarningDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * Implements the refresh layout's pull-to-refresh and load-more callbacks itself; initListeners
 * registers this activity for both.
 */
public class ExitProductActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    //标题
    @BindView(R.id.tv_txt_title)
    public TextView tvTitle;
    @BindView(R.id.et_yesterday)
    public TextView etYesterday;
    @BindView(R.id.et_today)
    public TextView etToday;

    @BindView(R.id.spinner_type)
    public Spinner spinnerType;

    @BindView(R.id.rv_exit_product)
    public RecyclerView rvExitProduct;

    /**
     * pageSize is used for both the reject list and the goods search, pageIndex for the reject
     * list only. pageIndex starts at 1 and is reset to 1
     * on every non-append load.
     */
    public int pageSize = 20;
    /**
     * onLoadMore increments it before requesting. A failed load-more decrements it again, so the
     * next load-more asks for the same page.
     */
    public int pageIndex = 1;

    public ExitWarningDialog warningDialog;

    @BindView(R.id.et_product_num)
    public EditText etProductNum;
    public PopupWindow goodsPopup;
    public RecyclerView goodsRecyclerView;

    public List<SearchGoodsEntity.BodyBean.ListDataBean> searchGoodsList;
    public PopSearchGoodsAdapter goodsAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Sku filter taken from the goods popup; onResume and a click on the filled search box set it
     * back to null.
     */
    public Integer skuId;
    /**
     * Set by the spinner: null for position 0, 1 for position 1, 5 for position 2.
     */
    public Integer skuType;
    /**
     * The last goods picked in the popup; onRefresh and onLoadMore use its sku id only while the
     * search box still has text.
     */
    public SearchGoodsEntity.BodyBean.ListDataBean selectedGoods;

    /**
     * A single request object reused by every loadRejectList call, which overwrites each field it
     * sends before executing.
     */
    public RejectSupplierReqEntity rejectRequest;
    public List<RejectSupplierResEntity.BodyBean.ListDataBean> rejectList;
    public ExitProductAdapter rejectAdapter;

    /**
     * Range bounds in milliseconds; loadRejectList sends them divided by 1000. The date pickers
     * keep beginTime no later than endTime.
     */
    public long beginTime;
    public long endTime;
    @BindView(R.id.consignee_refresh)
    public SmartRefreshLayout mConsigneeRefresh;

    /**
     * Installed by initListeners; each one stores the new bound, resets pageIndex to 1 and reloads
     * the list.
     */
    public OnTTimeChangeListener tTimeListener;
    public OnYTimeChangeListener yTimeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_product);
        ButterKnife.bind(this);
        // Order matters: initData needs the views bound above and creates goodsAdapter, which
        // initPopupWindow and initListeners use. initRecyclerView creates rejectAdapter and
        // rejectRequest before initListeners and any loadRejectList call.
        initData();
        createLoadingDialog();
        initRecyclerView();
        initPopupWindow();
        initRefreshLayout();
        initListeners();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the screen. It drops the goods filter and
        // reloads page 1 with only the date range and the current skuType.
        pageIndex = 1;
        etProductNum.setText(null);
        skuId = null;
        loadRejectList(null, skuType);
    }

    @OnClick({
            R.id.iv_back,
            R.id.et_today,
            R.id.et_yesterday,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_yesterday:
                // et_yesterday shows the begin date and et_today the end date.
                showDatePicker(0);
                break;
            case R.id.et_today:
                showDatePicker(1);
                break;
        }
    }

    public void setOnTTimeChangeListener(OnTTimeChangeListener onTTimeChangeListener) {
        this.tTimeListener = onTTimeChangeListener;
    }

    public void setOnYTimeChangeListener(OnYTimeChangeListener onYTimeChangeListener) {
        this.yTimeListener = onYTimeChangeListener;
    }

    public interface OnYTimeChangeListener {
        void onTimeChanged(long beginTime);
    }

    public interface OnTTimeChangeListener {
        void onTimeChanged(long endTime);
    }

    // type 0 picks the begin date, type 1 the end date
    public final void showDatePicker(final int type) {
        // The dialog always opens on the current date, not on the bound already chosen.
        Calendar startDate = Calendar.getInstance();
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if (type == 0) {
                    Calendar beginCal = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar.MONTH, so m is set unchanged:
                    // picking March gives m = 2.
                    beginCal.set(Calendar.YEAR, y);
                    beginCal.set(Calendar.MONTH, m);
                    beginCal.set(Calendar.DAY_OF_MONTH, d);
                    // The picked day's millis go through DateUtils.toBeginTime. That result is
                    // both compared with endTime and stored.
                    long pickedBegin = DateUtils.toBeginTime(beginCal.getTimeInMillis());
                    // A begin date later than the current end date is dropped without a message.
                    // beginTime keeps its previous value, like the text box and the listener.
                    if (pickedBegin > endTime) {
                        return;
                    }
                    beginTime = pickedBegin;
                    // The listener from initListeners stores beginTime again, resets pageIndex and
                    // reloads, so every accepted begin date refreshes the list.
                    if (yTimeListener != null) {
                        yTimeListener.onTimeChanged(beginTime);
                    }
                    // The text is formatted from the stored beginTime, so it shows the day of the
                    // value actually kept.
                    beginCal.setTime(new Date(beginTime));
                    etYesterday.setText(dateFormat.format(beginCal.getTime()));


                } else if (type == 1) {
                    Calendar endCal = Calendar.getInstance();
                    endCal.set(Calendar.YEAR, y);
                    endCal.set(Calendar.MONTH, m);
                    endCal.set(Calendar.DAY_OF_MONTH, d);
                    // Same steps as the begin date, with DateUtils.toEndTime and a comparison
                    // against beginTime.
                    long pickedEnd = DateUtils.toEndTime(endCal.getTimeInMillis());
                    // An end date earlier than the current begin date is dropped in the same way.
                    // endTime keeps its previous value, and the text box and the list are not
                    // updated.
                    if (pickedEnd < beginTime) {
                        return;
                    }
                    endTime = pickedEnd;
                    // Through the listener this resets pageIndex to 1 and reloads the list with
                    // the new end bound.
                    if (tTimeListener != null) {
                        tTimeListener.onTimeChanged(endTime);
                    }
                    endCal.setTime(new Date(endTime));
                    etToday.setText(dateFormat.format(endCal.getTime()));

                }

            }
        }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));


        datePickerDialog.show();
    }

    public final void initRefreshLayout() {
        // Pull-down shows a classic header and load-more a pulsing-ball footer. Both gestures are
        // enabled and call back into onRefresh and onLoadMore.
        mConsigneeRefresh.setRefreshHeader(new ClassicsHeader(this));
        mConsigneeRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mConsigneeRefresh.setEnableLoadMore(true);
        mConsigneeRefresh.setEnableRefresh(true);
        mConsigneeRefresh.setReboundDuration(400);
        mConsigneeRefresh.setHeaderMaxDragRate(1f);
    }

    public final void initRecyclerView() {
        // rejectList is the single list the adapter shows; loadRejectList clears and fills it in
        // place rather than replacing it.
        rejectRequest = new RejectSupplierReqEntity();
        rejectList = new ArrayList<>();
        rejectAdapter = new ExitProductAdapter(this, rejectList, R.layout.item_exit_product);
        rvExitProduct.setLayoutManager(new LinearLayoutManager(this));
        rvExitProduct.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), OrientationHelper.VERTICAL));
        rvExitProduct.setNestedScrollingEnabled(true);
        rvExitProduct.setAdapter(rejectAdapter);

    }

    public final void createLoadingDialog() {
        // Called here and again before each search from the search action, so every search gets a
        // fresh dialog.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在搜索，请耐心等候");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);

    }

    public final void initPopupWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        goodsRecyclerView = popView.findViewById(R.id.rcv_goods);
        // 268 dp wide, converted to pixels by DensityUtil2, as tall as its content, and focusable.
        goodsPopup = new PopupWindow(popView, DensityUtil2.dpToPx(this, 268f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background plus outside-touchable lets a touch outside the popup dismiss it.
        goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        goodsPopup.setOutsideTouchable(true);
        goodsPopup.setTouchable(true);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), OrientationHelper.VERTICAL));
        // goodsAdapter was already created in initData over searchGoodsList, so the popup shows
        // whatever searchGoods last put there.
        goodsRecyclerView.setAdapter(goodsAdapter);
    }


    public final void initData() {
        tvTitle.setText("退货");
        searchGoodsList = new ArrayList<>();
        warningDialog = new ExitWarningDialog();
        // The DateUtils values are seconds and the fields hold milliseconds: 86400 becomes
        // 86400000, and loadRejectList sends 86400 again.
        beginTime = DateUtils.getBeginSeconds() * 1000L;
        endTime = DateUtils.getEndSeconds() * 1000L;
        etYesterday.setText(DateUtils.getBeginDateText());
        etToday.setText(DateUtils.getEndDateText());
        // Wraps searchGoodsList itself; searchGoods refills that list and notifies this adapter.
        goodsAdapter = new PopSearchGoodsAdapter(this, searchGoodsList);
    }

    public final void initListeners() {

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position sets skuType, restarts at page 1 and reloads, keeping any goods
                // filter in skuId. Positions other than 0 to 2 do nothing.
                switch (position) {
                    case 0:
                        skuType = null;
                        pageIndex = 1;
                        loadRejectList(skuId, skuType);
                        break;
                    case 1:
                        skuType = 1;
                        pageIndex = 1;
                        loadRejectList(skuId, skuType);
                        break;
                    case 2:
                        skuType = 5;
                        pageIndex = 1;
                        loadRejectList(skuId, skuType);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        etProductNum.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, not just search.
                InputMethodManager mInputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Only the search action starts a goods search, and only when the box is not
                // empty. Returning true consumes it; other actions return false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String productNameOrCode = etProductNum.getText().toString();
                    if (!TextUtils.isEmpty(productNameOrCode)) {
                        createLoadingDialog();
                        searchGoods(productNameOrCode);
                    }
                    return true;
                }
                return false;
            }
        });


        etProductNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box while it holds text clears the box and the goods filter, then
                // reloads page 1 with the date range and skuType only.
                String productNameOrCode = etProductNum.getText().toString();
                if (!TextUtils.isEmpty(productNameOrCode)) {
                    etProductNum.setText(null);
                    skuId = null;
                    pageIndex = 1;
                    loadRejectList(skuId, skuType);
                }
            }
        });

        goodsAdapter.setOnItemClickListener(new PopSearchGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                selectedGoods = searchGoodsList.get(pos);
                // Shows the pick as "【id】name/format", e.g. id 12, name Milk, format 1L gives
                // "【12】Milk/1L". This non-empty text is what makes onRefresh and onLoadMore apply
                // the sku filter.
                etProductNum.setText("【" + selectedGoods.getSkuId() + "】" + selectedGoods.getSkuName() + "/" + selectedGoods.getSkuFormat());
                // Puts the cursor after the inserted text.
                etProductNum.setSelection(etProductNum.getText().length());
                skuId = selectedGoods.getSkuId();
                pageIndex = 1;
                loadRejectList(skuId, skuType);
                goodsPopup.dismiss();
                InputMethodManager inputMethodManager = (InputMethodManager) ExitProductActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etProductNum.getWindowToken(), 0);
                }
            }
        });

        mConsigneeRefresh.setOnRefreshListener(this);
        mConsigneeRefresh.setOnLoadMoreListener(this);

        setOnTTimeChangeListener(new OnTTimeChangeListener() {
            @Override
            public void onTimeChanged(long endTime) {
                ExitProductActivity.this.endTime = endTime;
                pageIndex = 1;
                loadRejectList(skuId, skuType);
            }
        });

        setOnYTimeChangeListener(new OnYTimeChangeListener() {
            @Override
            public void onTimeChanged(long beginTime) {
                ExitProductActivity.this.beginTime = beginTime;
                pageIndex = 1;
                loadRejectList(skuId, skuType);
            }
        });

        rejectAdapter.setExitProductListener(new ExitProductAdapter.ExitProductListener() {
            @Override
            public void onApplyReturn(int position) {
                Bundle bundle = new Bundle();
                // The clicked row's item is handed to the dialog under the key "listDataBean". The
                // same dialog instance is used for every row.
                bundle.putParcelable("listDataBean", rejectList.get(position));
                warningDialog.setArguments(bundle);
                warningDialog.show(getSupportFragmentManager(), "ExitWarningDialog");
            }
        });

    }

    /**
     * Searches goods by name or code from the first page, using the pageSize that the reject list
     * also uses.
     */
    public final void searchGoods(String productNameOrCode) {
        SearchGoodsReqEntity searchGoodsReqEntity = new SearchGoodsReqEntity();
        searchGoodsReqEntity.setNameOrCoding(productNameOrCode);
        searchGoodsReqEntity.setPageIndex(1);
        searchGoodsReqEntity.setPageSize(pageSize);

        // The failure branch in onSuccess sets loadingDialog to null, so a dialog is created again
        // here before showing.
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        loadingDialog.show();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoods(searchGoodsReqEntity), new ResponseCallback<SearchGoodsEntity>() {
            @Override
            public void onSuccess(SearchGoodsEntity searchGoodsEntity) {
                if (searchGoodsEntity.isSuccess() && searchGoodsEntity.getBody() != null) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }

                    if (searchGoodsEntity.getBody() != null) {
                        // The previous hits are replaced, not appended; only page 1 is ever
                        // requested.
                        searchGoodsList.clear();
                        searchGoodsList.addAll(searchGoodsEntity.getBody().getListData());
                        goodsAdapter.notifyDataSetChanged();
                        // A search with no hits also empties the return list and leaves the popup
                        // closed. Otherwise the popup opens anchored below the search box.
                        if (searchGoodsList.size() == 0) {
                            rejectList.clear();
                            rejectAdapter.notifyDataSetChanged();
                        } else {
                            goodsPopup.showAsDropDown(etProductNum);
                        }
                    } else {
                        showAlert("提示", "未搜索到商品");
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                        // Dropping the reference here makes the null check in searchGoods create a
                        // new dialog on the next search.
                        loadingDialog = null;
                    }
                    showAlert("提示", searchGoodsEntity.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // A transport error only closes the dialog and shows a toast; searchGoodsList
                // keeps its previous contents.
                ToastUtil.showError(ExitProductActivity.this, errorMsg);
            }


        });

    }

    public final void showAlert(String title, String content) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(content);
        // The single button just closes the alert.
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at page 1. It keeps the goods filter only if the box has text
        // and a goods was picked, otherwise it sends no sku id.
        pageIndex = 1;
        if (!TextUtils.isEmpty(etProductNum.getText().toString()) && selectedGoods != null) {
            loadRejectList(selectedGoods.getSkuId(), skuType);
        } else {
            loadRejectList(null, skuType);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances to the next page before the request; loadRejectList appends because the layout
        // is in the Loading state during load-more.
        pageIndex++;
        if (!TextUtils.isEmpty(etProductNum.getText().toString()) && selectedGoods != null) {
            loadRejectList(selectedGoods.getSkuId(), skuType);
        } else {
            loadRejectList(null, skuType);
        }
    }

    /**
     * Sends the shared filter state as one page request. The response handler uses the refresh
     * layout's state to choose between appending (load-more) and replacing (any other caller).
     */
    public final void loadRejectList(Integer productId, Integer skuType) {
        // Milliseconds to seconds, e.g. 86400000 becomes 86400.
        rejectRequest.setReceiveBeginTime(beginTime / 1000L);
        rejectRequest.setReceiveEndTime(endTime / 1000L);
        rejectRequest.setPageIndex(pageIndex);
        rejectRequest.setPageSize(pageSize);
        rejectRequest.setSkuId(productId);
        // The sku type sent is the activity's skuType field.
        rejectRequest.setSkuType(this.skuType);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getRejectSupplierList(rejectRequest), new ResponseCallback<RejectSupplierResEntity>() {
            @Override
            public void onSuccess(RejectSupplierResEntity rejectSupplierResEntity) {
                if (rejectSupplierResEntity.isSuccess() && rejectSupplierResEntity.getBody() != null) {
                    // Loading means a load-more is in progress, so the new page goes after the
                    // existing rows. Refresh and filter changes start from an empty list instead.
                    if (mConsigneeRefresh.getState() != RefreshState.Loading) {
                        rejectList.clear();
                    }

                    rejectList.addAll(rejectSupplierResEntity.getBody().getListData());
                    // The adapter receives the same list object it already holds, then redraws.
                    rejectAdapter.setData(rejectList);
                    rejectAdapter.notifyDataSetChanged();

                } else {
                    String errorText = "list get error!" + rejectSupplierResEntity.getMessage();
                    // A rejected load-more undoes the increment from onLoadMore. For example, page
                    // 3 fails and pageIndex goes back to 2, so the next load-more requests 3
                    // again.
                    if (mConsigneeRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    ToastUtil.showMessage(ExitProductActivity.this, rejectSupplierResEntity.getMessage());
                }

                // Both finish calls run on every response, ending whichever indicator, refresh or
                // load-more, is active.
                try {
                    mConsigneeRefresh.finishRefresh();
                    mConsigneeRefresh.finishLoadMore();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                try {
                    String errorText = "list get error!" + errorMsg;
                    ToastUtil.showError(ExitProductActivity.this, errorMsg);
                    // Same page rollback as a rejected response: only a failed load-more steps
                    // pageIndex back.
                    if (mConsigneeRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    mConsigneeRefresh.finishRefresh();
                    mConsigneeRefresh.finishLoadMore();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


            }
        });

    }

}
