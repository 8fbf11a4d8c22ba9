/*
 * Lists other receivables per day for one month, with tabs for all, packaging and channel fees.
 * The superclass gets the tab names and calls back here. requestPage fills the shared request from
 * the month, the selected tab and the page. isSuccess, messageOf, totalOf and itemsOf read the
 * result flag, message, month sum and day rows from the response. The adapter shows each day with
 * its sub-bills, and a tap on a packaging sub-bill opens that day's detail screen. initData must
 * run before requestPage, because request is created there.
 */
package com.qualalia.app.fragment.bill;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.activity.bill.BillDetail3Activity;
import com.qualalia.app.adapter.bill.OrderOtherPaymentAdapter;
import com.qualalia.app.entity.ShopOtherListResEntity;
import com.qualalia.app.entity.bill.ReceivableListReqEntity;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ActivityNavigator;
import unnamed.ShopApiService;

//其他费用：按日的其他应收（包装物、渠道手续费），包装物点行进入账单信息
public class OtherExpensesFragment extends BillListFragment<ShopOtherListResEntity, ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean> {
    public static OtherExpensesFragment newInstance() {
        return new OtherExpensesFragment();
    }

    public OtherExpensesFragment() {
        // The tab names. Their order must match billTypes, so tab 1 (包装物) sends "1105".
        super(new String[]{"全部", "包装物", "渠道手续费"});
    }

    /**
     * The bill types sent, index for index with typeNames.
     */
    public String[] billTypes = {"ALL", "1105", "1106"};

    /**
     * One request object is reused for every page, and requestPage overwrites all four of its
     * fields on each call.
     */
    public ReceivableListReqEntity request;

    @Override
    public void initData() {
        super.initData();
        request = new ReceivableListReqEntity();
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        OrderOtherPaymentAdapter adapter = new OrderOtherPaymentAdapter(getContext(), listData);
        // 子账单点击：包装物进入 BillDetail3Activity；渠道手续费没有明细（其箭头不显示）
        adapter.setOnItemClickListener((position, subPosition) -> {
            ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean day = listData.get(position);
            // Only a sub-bill of type "1105" opens the detail screen; taps on any other type do
            // nothing.
            if (day.getBusinessBillSumDetailDtos().get(subPosition).getBillType().equals("1105")) {
                Bundle bundle = new Bundle();
                bundle.putString("billType", "1105");
                bundle.putString("billDate", day.getBillDate());
                ActivityNavigator.startActivity(getContext(), BillDetail3Activity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    public Observable<ShopOtherListResEntity> requestPage(Integer month, ShopApiService api) {
        request.setStartMonth(month);
        request.setBillType(selectedType(billTypes, "ALL"));
        request.setPageIndex(pageIndex);
        request.setPageSize(PAGE_SIZE);
        return api.getShopOtherList(request);
    }

    @Override
    public boolean isSuccess(ShopOtherListResEntity response) {
        return response.isSuccess();
    }

    @Override
    public String messageOf(ShopOtherListResEntity response) {
        return response.getMessage();
    }

    @Override
    public BigDecimal totalOf(ShopOtherListResEntity response) {
        return response.getBody().getSumMoney();
    }

    @Override
    public List<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean> itemsOf(ShopOtherListResEntity response) {
        return response.getBody().getBusinessBillSumDtos();
    }

}
