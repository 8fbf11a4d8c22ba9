/*
 * Shows the expected orders for a single chosen day as a list with a total price and a SKU count.
 * Users can pick another day or adjust each item's quantity inline. After view creation the
 * fragment sets the selected day, builds the adapter and request objects, and loads orders.
 * Picking a date, a successful quantity change, or a pull-to-refresh reloads the list for
 * selectedTimeStamp. Server results refill the single orders list that the adapter also holds. A
 * pre-set timeStamp overrides the date on every resume.
 */
package com.qualalia.app.fragment.purchase;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.qualalia.app.activity.SearchProductActivity;
import com.qualalia.app.adapter.PreOrderAdapter;
import com.qualalia.app.entity.ExpectedOrderInfoListReqEntity;
import com.qualalia.app.entity.ExpectedOrderInfoListResEntity;
import com.qualalia.app.entity.ModifyWeightByIdReqEntity;
import com.qualalia.app.entity.ModifyWeightByIdResEntity;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;

public class PreOrderFragment extends Fragment {
    /**
     * Set in onAttach and used for the date picker, the refresh header and footer, and navigation,
     * so those need the fragment to be attached.
     */
    public Context context;
    /**
     * Day being shown, in seconds: the value is multiplied by 1000 to format it and is derived
     * from milliseconds divided by 1000L. Every reload path passes this value.
     */
    public long selectedTimeStamp;
    /**
     * Externally supplied day in seconds. Zero means none was given. A non-zero value replaces
     * whatever date the user picked each time the fragment resumes.
     */
    public long timeStamp;
    public Unbinder unbinder;
    /**
     * Created once in initViews and mutated before each request, so loadOrders must not be called
     * before initViews.
     */
    public ExpectedOrderInfoListReqEntity orderInfoReq;
    /**
     * The same list instance is handed to the adapter. Updates clear and refill it in place, then
     * notify the adapter; assigning a new list would leave the adapter showing stale data.
     */
    public List<ExpectedOrderInfoListResEntity.BodyBean.OrderBean> orders;
    public PreOrderAdapter adapter;
    public ModifyWeightByIdReqEntity modifyWeightReq;

    public TextView tvPreGoodsNum;
    public TextView tvPreGoodsPrice;
    public RecyclerView rcvGoods;
    public StickyHeaderLayout stickHeader;
    public SmartRefreshLayout refreshLayout;
    public TextView tvYesterday;
    public TextView tvSearchProduct;

    public static PreOrderFragment newInstance() {
        PreOrderFragment fragment = new PreOrderFragment();
        return fragment;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pre_order, null);
        // The returned Unbinder comes from the companion binding class. It fills the view fields
        // and routes clicks to onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields, which is why the asynchronous callbacks in loadOrders check views
        // for null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a supplied day, the label and selectedTimeStamp are reset and that day is reloaded
        // on each resume. With zero, the user's current selection is kept.
        if (timeStamp != 0) {
            initSelectedDate();
            loadOrders(timeStamp);
        }
    }

    /**
     * Sets selectedTimeStamp and the date label together, so the label always describes the day
     * that the next load will request.
     */
    public final void initSelectedDate() {
        if (timeStamp != 0) {
            selectedTimeStamp = timeStamp;
            // Converts the seconds value to milliseconds for formatting. For example, 86400
            // becomes 86400000.
            tvYesterday.setText(DateUtils.formatDate(timeStamp * 1000));
        } else {
            selectedTimeStamp = DateUtils.getDayTimeStamp(0);
            tvYesterday.setText(DateUtils.getTodayDate() + "(今)");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews creates the adapter and request objects that loadOrders and
        // initListeners dereference, and it sets selectedTimeStamp before the first load reads it.
        initViews();
        loadOrders(selectedTimeStamp);
        initListeners();
    }

    public final void initListeners() {
        // Reloads the currently selected day. Refresh is disabled in initViews, so this runs only
        // if refresh is turned on elsewhere.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadOrders(selectedTimeStamp));
        adapter.setOnItemClickListener((holder, bean) -> {
            // The item button toggles the row's edit area. When the area is visible, the tap
            // confirms and collapses it. Otherwise it expands the area and switches the button
            // text, colour and background to the confirm style.
            if (holder.get(R.id.ll_account).getVisibility() == View.VISIBLE) {
                holder.get(R.id.ll_account).setVisibility(View.GONE);
                holder.get(R.id.tv_total_num).setVisibility(View.INVISIBLE);
                bean.setShowEdit(false);
                ((TextView) holder.get(R.id.tv_change)).setText("调整数量");
                ((TextView) holder.get(R.id.tv_change)).setTextColor(getResources().getColor(R.color.text_green));
                holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_green_2);
                // An empty quantity is replaced by "0" with the cursor moved to the end, and no
                // request is sent for that tap.
                if (((EditText) holder.get(R.id.et_account)).getText().toString().equals("")) {
                    holder.setText(R.id.et_account, "0");
                    ((EditText) holder.get(R.id.et_account)).setSelection(((EditText) holder.get(R.id.et_account)).getText().toString().length());
                } else {
                    int num = Integer.valueOf(((EditText) holder.get(R.id.et_account)).getText().toString());
                    // Sends the unit size multiplied by the typed count. For example, a formatNum
                    // of 0.5 with 3 entered sends a weight of 1.5, together with the item's unit
                    // flag.
                    modifyWeight(bean.getId(), bean.getFormatNum().multiply(new BigDecimal(num)), bean.getIsWeight());
                }
            } else {
                holder.get(R.id.ll_account).setVisibility(View.VISIBLE);
                holder.get(R.id.tv_total_num).setVisibility(View.VISIBLE);
                bean.setShowEdit(true);
                ((TextView) holder.get(R.id.tv_change)).setText("确认数量");
                ((TextView) holder.get(R.id.tv_change)).setTextColor(getResources().getColor(R.color.white));
                holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_cornor_green_2);
            }
        });
    }

    /**
     * Receives taps from the binding for the date label, which opens the picker, and for the
     * search entry, which opens product search with intentType 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yesterday:
                showDatePicker();
                break;
            case R.id.tv_search_product:
                Bundle bundle = new Bundle();
                bundle.putInt("intentType", 1);
                ActivityNavigator.startActivity(context, SearchProductActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the current date, not on selectedTimeStamp, and the picker's
        // zero-based month matches Calendar.MONTH.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DATE, dayOfMonth);
                // 设置时间戳
                long timeInMillis = selectedDate.getTimeInMillis();
                // The chosen date still carries the current time of day. Normalising to the day
                // start and dividing by 1000 yields a day value in seconds; for example, 86400000
                // ms becomes 86400.
                selectedTimeStamp = DateUtils.getDayStartMillis(timeInMillis) / 1000L;
                selectedDate.setTime(new Date(selectedTimeStamp * 1000));

                // Compares formatted yyyy-MM-dd strings, so the today suffix is added only when
                // the picked day matches DateUtils' current date text.
                if (DateUtils.getTodayDate().equals(sdf.format(selectedDate.getTime()))) {
                    tvYesterday.setText(sdf.format(selectedDate.getTime()) + "(今)");
                } else {
                    tvYesterday.setText(sdf.format(selectedDate.getTime()));
                }
                loadOrders(selectedTimeStamp);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public final void initViews() {
        // Created before the adapter so both share the one list.
        orders = new ArrayList<>();
        initSelectedDate();
        new PrefsHelper(context, "QMShopTool");
        adapter = new PreOrderAdapter(getContext(), orders);
        rcvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvGoods.setAdapter(adapter);

        // 下拉框显示设置
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // Both pull gestures are off, so the header and footer configured here appear only if
        // refresh or load-more is re-enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);

        stickHeader.setSticky(true);

        orderInfoReq = new ExpectedOrderInfoListReqEntity();
        modifyWeightReq = new ModifyWeightByIdReqEntity();
    }

    /**
     * 预订列表
     *
     * @param timeStamp
     */
    public final void loadOrders(long timeStamp) {
        orderInfoReq.setTimeStamp(timeStamp);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).queryExpectedOrderInfoList(orderInfoReq),
                new ResponseCallback<ExpectedOrderInfoListResEntity>() {
                    @Override
                    public void onSuccess(ExpectedOrderInfoListResEntity entity) {
                        // Clearing happens before the success check, so a response that reports
                        // failure leaves the list empty and shows its message as a toast.
                        orders.clear();
                        if (entity.isSuccess()) {
                            if (entity.getBody() != null && entity.getBody().getOrders() != null) {
                                orders.addAll(entity.getBody().getOrders());
                            }
                            // The view checks cover a response arriving after onDestroyView has
                            // nulled the fields. A null total price is shown as ¥0.
                            if (entity.getBody() != null && tvPreGoodsPrice != null && tvPreGoodsNum != null) {
                                tvPreGoodsPrice.setText(entity.getBody().getTotalPrice() == null ? "¥0" : "¥" + entity.getBody().getTotalPrice());
                                tvPreGoodsNum.setText(entity.getBody().getSkuNum() + "");
                            }
                        } else {
                            ToastUtil.showToast(getContext(), entity.getMessage());
                        }
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A transport failure keeps the previous list and only stops the refresh
                        // indicator.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 调整数量预订商品列表
     *
     * @param id       预订记录ID
     * @param weight   修改后数据
     * @param isWeight 修改后单位
     */
    public final void modifyWeight(int id, BigDecimal weight, int isWeight) {
        // The shared request object is overwritten on each call, so its last values are what gets
        // sent.
        modifyWeightReq.setId(id);
        modifyWeightReq.setIsWeight(isWeight);
        modifyWeightReq.setWeight(weight);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).modifyWeightById(modifyWeightReq),
                new ResponseCallback<ModifyWeightByIdResEntity>() {
                    @Override
                    public void onSuccess(ModifyWeightByIdResEntity entity) {
                        // On a successful call, a true flag triggers a reload of the selected day
                        // to show the new quantity. A false flag shows the body's error text. An
                        // unsuccessful call shows the response message instead.
                        if (entity.isSuccess()) {
                            ModifyWeightByIdResEntity.BodyBean body = entity.getBody();
                            if (body.getFlag()) {
                                loadOrders(selectedTimeStamp);
                            } else {
                                showDialog(body.getErrMsg());
                            }
                        } else {
                            showDialog(entity.getMessage());
                        }
                    }

                    // Transport failures are ignored here, so the row keeps the collapsed state
                    // set before the request.
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Shows a message in a modal dialog whose single positive button only dismisses it.
     */
    public final void showDialog(String body) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(body);
        builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss()
        );

        builder.show();
    }
}
