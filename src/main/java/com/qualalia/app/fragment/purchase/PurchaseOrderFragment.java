/*
 * Shows the purchase tasks of one day in a grouped list with sticky headers, and lets a task's
 * quantity be edited in place. The day is kept in date. initDate sets it from argDate or today,
 * the picker in showDatePicker replaces it, and each of these hands it to loadOrders, which
 * refills the shared orderList and notifies the adapter. Tapping an item toggles its edit panel;
 * on confirm, updateOrderItem sends the quantity and a successful reply reloads the same day. View
 * fields are filled in onCreateView and nulled in onDestroyView, so the response callbacks check
 * refreshLayout before touching any view.
 */
package com.qualalia.app.fragment.purchase;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.qualalia.app.adapter.PurchaseOrderAdapter;
import com.qualalia.app.entity.OrderDetailListReqEntity;
import com.qualalia.app.entity.OrderDetailListResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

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

/**
 * 采购订单下的采购任务列表
 */
public class PurchaseOrderFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroyView sets the view
     * fields below back to null.
     */
    public Unbinder unbinder;

    /**
     * These view fields are filled from the layout by the binding class, and are null before
     * onCreateView and after onDestroyView.
     */
    public RecyclerView rcvTaskList;
    public SmartRefreshLayout refreshLayout;
    public StickyHeaderLayout stickHeader;
    public TextView tvYesterday;
    public TextView tvSearchProduct;

    public PurchaseOrderAdapter adapter;
    /**
     * loadOrders clears and refills this list in place and then notifies the adapter that
     * initViews built on it.
     */
    public List<OrderDetailListResEntity.BodyBean> orderList;
    /**
     * Created once in initViews and reused for every list request; each call to loadOrders sets
     * only its date.
     */
    public OrderDetailListReqEntity orderRequest;
    /**
     * Reused for every quantity update; updateOrderItem overwrites all three of its values before
     * each send.
     */
    public UpdateOrderDetailReqEntity updateRequest;

    /**
     * The day currently shown, in seconds (the code multiplies it by 1000 to build a Date); every
     * list load sends it.
     */
    public long date;
    /**
     * A day passed in from outside, in seconds; zero means no day was given, so today is used.
     */
    public long argDate;
    /**
     * Kept from onAttach and used for view setup, dialogs and navigation.
     */
    public Context context;

    public static PurchaseOrderFragment newInstance() {
        return new PurchaseOrderFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because it creates orderList, the adapter and orderRequest,
        // which loadOrders and bindListeners use.
        initViews();
        loadOrders(date);
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initDate runs on every resume, so a day chosen in the picker is replaced by argDate or
        // today whenever the fragment comes back.
        initDate();
        // The list is reloaded for the date that initDate has just set, so it matches the label.
        loadOrders(date);
    }

    public final void bindListeners() {

        // Pull-to-refresh reloads the date currently shown, which starts as argDate when that is
        // non-zero and follows the date chosen in the picker.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadOrders(date));
        // 头部点击设置
        adapter.setOnHeaderClickListener((group, headerHolder, groupPosition) -> {

            PurchaseOrderAdapter adapter = (PurchaseOrderAdapter) group;
            // An expanded group is collapsed and shows the top arrow; a collapsed group is
            // expanded and shows the down arrow.
            if (adapter.isExpanded(groupPosition)) {
                adapter.collapseItem(groupPosition);
                headerHolder.setImageDrawable(R.id.iv_expand, getResources()
                        .getDrawable(R.mipmap.ic_arrow_top_gray));
            } else {
                adapter.expandItem(groupPosition);
                headerHolder.setImageDrawable(R.id.iv_expand, getResources()
                        .getDrawable(R.mipmap.ic_arrow_down_gray));
            }
        });
        // 点击事件
        adapter.setOnItemClickListener((holder, item) -> {

            // If the edit panel is visible, this tap confirms the quantity and closes the panel;
            // otherwise the tap opens it. setShowEdit records the open state on the item itself.
            if (holder.getView(R.id.ll_account).getVisibility() == View.VISIBLE) {
                holder.getView(R.id.ll_account).setVisibility(View.GONE);
                holder.getView(R.id.tv_total_num).setVisibility(View.INVISIBLE);
                item.setShowEdit(false);
                ((TextView) holder.getView(R.id.tv_change)).setText("调整数量");
                ((TextView) holder.getView(R.id.tv_change)).setTextColor(getResources().getColor(R.color.text_green));
                holder.getView(R.id.tv_change)
                        .setBackgroundResource(R.drawable.shape_border_green_2);

                // Empty input is not sent: the field is set to "0", the cursor moves to its end,
                // and no request goes out.
                if (((EditText) holder.getView(R.id.et_account)).getText().toString().equals("")) {
                    holder.setText2(R.id.et_account, "0");
                    ((EditText) holder.getView(R.id.et_account)).setSelection(((EditText) holder.getView(R.id.et_account)).getText()
                            .toString().length());
                } else {
                    // Non-empty input is parsed as an int; for example, "12" leads to
                    // updateOrderItem(item.getProcurementItemId(), 12, item.getSkuId()).
                    int account = Integer.valueOf(((EditText) holder.getView(R.id.et_account)).getText()
                            .toString());

                    updateOrderItem(item.getProcurementItemId(), account, item.getSkuId());
                }
            } else {
                holder.getView(R.id.ll_account).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_total_num).setVisibility(View.VISIBLE);
                item.setShowEdit(true);
                ((TextView) holder.getView(R.id.tv_change)).setText("确认数量");
                ((TextView) holder.getView(R.id.tv_change)).setTextColor(getResources().getColor(R.color.white));
                holder.getView(R.id.tv_change)
                        .setBackgroundResource(R.drawable.shape_cornor_green_2);
            }
        });
    }

    /**
     * Called by the debounced click listeners that the binding class sets on tv_search_product and
     * tv_yesterday; the view id chooses the action.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_search_product: {
                Bundle bundle = new Bundle();
                // SearchProductActivity receives intentType 2 from here, while ReceiveFragment
                // passes 3 to the same screen.
                bundle.putInt("intentType", 2);
                ActivityNavigator.startActivity(context, SearchProductActivity.class, bundle);
                break;
            }
            case R.id.tv_yesterday:
                showDatePicker();
                break;
        }
    }

    /**
     * The picker opens on the current day, not on the day shown. A pick stores the chosen day in
     * date, relabels tvYesterday and loads that day.
     */
    public final void showDatePicker() {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.custom_system_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        // Calendar.MONTH is zero-based, the same as the month that DatePickerDialog
                        // passes, so no offset is needed.
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // date is kept in seconds. The Calendar is then reset from that stored
                        // value, so the label shows exactly the day that will be requested.
                        date = DateUtils.toDateMillis(c.getTimeInMillis()) / 1000;
                        c.setTime(new Date(date * 1000L));
                        // The "(今)" suffix is added only when the formatted day equals
                        // DateUtils.getTodayDate(), which matches the label initDate gives today.
                        if (DateUtils.getTodayDate()
                                .equals(simpleDateFormat.format(c.getTime()))) {
                            tvYesterday.setText(simpleDateFormat.format(c.getTime()) + "(今)");
                        } else {
                            tvYesterday.setText(simpleDateFormat.format(c.getTime()));
                        }

                        // 重新请求数据
                        loadOrders(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Builds the list and refresh views once per view creation. It also sets the date label, so
     * tvYesterday must already be bound.
     */
    public final void initViews() {

        orderList = new ArrayList<>();
        initDate();
        new PrefsHelper(context, "QMShopTool");

        adapter = new PurchaseOrderAdapter(getContext(), orderList);
        rcvTaskList.setLayoutManager(new LinearLayoutManager(context));
        rcvTaskList.addItemDecoration(new DividerItemDecoration(context.getResources()
                .getDrawable(R.drawable.shape_divider_0),
                LinearLayoutManager.VERTICAL));
        rcvTaskList.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // Both load-more and pull-to-refresh are turned off, so the list changes only through
        // loadOrders calls made in code.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);

        stickHeader.setSticky(true);

        orderRequest = new OrderDetailListReqEntity();
        updateRequest = new UpdateOrderDetailReqEntity();
    }

    /**
     * Takes effect at the next initDate call, in initViews or onResume, so it has to be called
     * before the fragment resumes for that day to be shown.
     */
    public void setArgDate(long argDate) {
        this.argDate = argDate;
    }

    public final void initDate() {

        // argDate is in seconds, so it is multiplied by 1000 for formatDate. A zero argDate falls
        // back to today, with the "(今)" suffix.
        if (argDate != 0) {
            date = argDate;
            tvYesterday.setText(DateUtils.formatDate(argDate * 1000));
        } else {
            date = DateUtils.getDaySeconds(0);
            tvYesterday.setText(DateUtils.getTodayDate() + "(今)");
        }
    }

    /**
     * Requests the task list for one day and, on success, replaces orderList with the response
     * body. The parameter shadows the date field, so the caller chooses the day.
     */
    public final void loadOrders(long date) {
        orderRequest.setDate(date);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).getOrderDetailList(orderRequest),
                new ResponseCallback<OrderDetailListResEntity>() {
                    @Override
                    public void onSuccess(OrderDetailListResEntity entity) {
                        if (entity.isSuccess()) {
                            // A response that arrives after onDestroyView finds refreshLayout
                            // nulled by unbind, and is dropped before any view is touched.
                            if (refreshLayout == null) {
                                return;
                            }
                            // Outside a load-more the old rows are replaced; during a load-more
                            // the new rows are appended to them.
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                orderList.clear();
                            }
                            //请求成功
                            if (entity.getBody() == null) {//空数据展示
                                // A null body hides the whole list. Returning here skips
                                // refreshLayout.finishRefresh(), so the refresh state is left as it was.
                                rcvTaskList.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.GONE);
                                return;
                            } else {
                                rcvTaskList.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                orderList.addAll(entity.getBody());
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // A non-success reply keeps the old rows and shows the server's
                            // message.
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        //加载失败
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 调整数量
     */

    public final void updateOrderItem(int procurementItemId, int account, int skuId) {

        // Sends the edited quantity for one procurement item and SKU. A successful reply reloads
        // the whole day, a non-success reply shows its message in a dialog, and a failure shows
        // nothing.
        updateRequest.setSsuNum(account);
        updateRequest.setProcurementItemId(procurementItemId);
        updateRequest.setSkuId(skuId);

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).updateOrderDetail(updateRequest),
                new ResponseCallback<UpdateOrderDetailResEntity>() {

                    @Override
                    public void onSuccess(UpdateOrderDetailResEntity updateOrderDetailResEntity) {
                        if (updateOrderDetailResEntity.isSuccess()) {
                            loadOrders(date);
                        } else {
                            showDialog(updateOrderDetailResEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    /**
     * A one-button notice. It reads getContext() when called, so the fragment has to be attached
     * at that point.
     */
    public final void showDialog(String des) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(des);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

}
