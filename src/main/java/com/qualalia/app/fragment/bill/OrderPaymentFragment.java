/*
 * Fills the bill list base with receivable bills. requestPage copies the month, bill type code,
 * page and size into one reused request object and calls getReceivableList, and the response
 * getters read success, message, total and list straight off the response. Each row holds
 * sub-bills, and tapping one opens one of two detail screens chosen by its type code, passing the
 * type and date in a Bundle. The request object is made in initData, after the base setup, so it
 * exists before the first load.
 */
package com.qualalia.app.fragment.bill;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.activity.bill.BillDetail2Activity;
import com.qualalia.app.activity.bill.BillDetailActivity;
import com.qualalia.app.adapter.bill.OrderTopPaymentAdapter;
import com.qualalia.app.entity.bill.ReceivableListReqEntity;
import com.qualalia.app.entity.bill.ReceivableListResEntity;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ActivityNavigator;
import unnamed.ShopApiService;

//货款：按日的应收账单（货款、物料、调拨、回收），点行进入账单信息
public class OrderPaymentFragment extends BillListFragment<ReceivableListResEntity, ReceivableListResEntity.BodyBean.ListDataBean> {
    public static OrderPaymentFragment newInstance() {
        return new OrderPaymentFragment();
    }

    public OrderPaymentFragment() {
        // Labels for the type picker; index 0, 全部, pairs with ALL in billTypes.
        super(new String[]{"全部", "货款", "物料", "调拨", "回收"});
    }

    /**
     * The bill types sent, index for index with typeNames.
     */
    public String[] billTypes = {"ALL", "1101", "1102", "1103", "1104"};

    /**
     * One object reused for every load; requestPage overwrites the four fields it sends each time,
     * so a new filter or page replaces the old one.
     */
    public ReceivableListReqEntity request;

    @Override
    public void initData() {
        super.initData();
        // Must exist before the first loadBills calls requestPage.
        request = new ReceivableListReqEntity();
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        OrderTopPaymentAdapter adapter = new OrderTopPaymentAdapter(getContext(), listData);
        // 子账单点击：货款、物料进入 BillDetailActivity，调拨、回收进入 BillDetail2Activity
        adapter.setOnItemClickListener((position, subPosition) -> {
            // position picks the row and subPosition the sub-bill inside that row's
            // getBusinessBills() list.
            ReceivableListResEntity.BodyBean.ListDataBean.BusinessBillBean bill = listData.get(position).getBusinessBills().get(subPosition);
            Bundle bundle = new Bundle();
            bundle.putString("billType", bill.getBillType());
            bundle.putString("billDate", bill.getBillDetailDate());
            // Codes 1101 and 1102 open BillDetailActivity and 1103 and 1104 open
            // BillDetail2Activity; any other code opens nothing, and a null type would throw
            // NullPointerException here.
            if (bill.getBillType().equals("1101") || bill.getBillType().equals("1102")) {
                ActivityNavigator.startActivity(getContext(), BillDetailActivity.class, bundle);
            } else if (bill.getBillType().equals("1103") || bill.getBillType().equals("1104")) {
                ActivityNavigator.startActivity(getContext(), BillDetail2Activity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    public Observable<ReceivableListResEntity> requestPage(Integer month, ShopApiService api) {
        request.setStartMonth(month);
        // The label 物料 sits at index 2 and maps to 1102; a label not in typeNames sends ALL.
        request.setBillType(selectedType(billTypes, "ALL"));
        request.setPageIndex(pageIndex);
        request.setPageSize(PAGE_SIZE);
        return api.getReceivableList(request);
    }

    @Override
    public boolean isSuccess(ReceivableListResEntity response) {
        return response.isSuccess();
    }

    @Override
    public String messageOf(ReceivableListResEntity response) {
        return response.getMessage();
    }

    @Override
    public BigDecimal totalOf(ReceivableListResEntity response) {
        // Called only after isSuccess holds, and expects a body; a null body would throw
        // NullPointerException.
        return response.getBody().getTotalMoney();
    }

    @Override
    public List<ReceivableListResEntity.BodyBean.ListDataBean> itemsOf(ReceivableListResEntity response) {
        // A null list is allowed, since loadBills then adds no rows.
        return response.getBody().getListData();
    }

}
