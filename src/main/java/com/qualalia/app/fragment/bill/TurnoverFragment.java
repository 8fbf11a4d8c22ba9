/*
 * Lists channel turnover per day for one month, with tabs for all lines, store POS, group buying,
 * recharge and takeaway. The superclass supplies the month, the selected tab and the page.
 * requestPage sends them through one reused request, and the other overrides read the result flag,
 * message, month total and day rows from the response. The adapter only displays the day rows.
 */
package com.qualalia.app.fragment.bill;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.adapter.bill.TurnoverTopAdapter;
import com.qualalia.app.entity.bill.ChannelSalesListReqEntity;
import com.qualalia.app.entity.bill.ChannelSalesListResEntity;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ShopApiService;

//营业额：按日的渠道营收，行内按业务线（门店POS、团购、充值、外卖）进入明细
public class TurnoverFragment extends BillListFragment<ChannelSalesListResEntity, ChannelSalesListResEntity.BodyBean.ListDataBean> {
    public static TurnoverFragment newInstance() {
        return new TurnoverFragment();
    }

    public TurnoverFragment() {
        // Tab order must match operatingLines; for example, tab 3 (充值) sends "RECHARGE".
        super(new String[]{"全部", "门店POS", "团购", "充值", "外卖"});
    }

    /**
     * Index for index with typeNames; "全部" sends none.
     */
    public String[] operatingLines = {null, "SHOP", "GROUPON", "RECHARGE", "TAKEAWAY"};

    public ChannelSalesListReqEntity request;

    @Override
    public void initData() {
        super.initData();
        // Created here because requestPage writes into it; calling requestPage before initData
        // would fail on a null request.
        request = new ChannelSalesListReqEntity();
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        return new TurnoverTopAdapter(getContext(), listData);
    }

    @Override
    public Observable<ChannelSalesListResEntity> requestPage(Integer month, ShopApiService api) {
        request.setMonth(month);
        // The "全部" entry of operatingLines is null, the same value passed here as the second
        // argument.
        request.setOperatingLine(selectedType(operatingLines, null));
        request.setPageIndex(pageIndex);
        request.setPageSize(PAGE_SIZE);
        return api.getChannelSalesList(request);
    }

    @Override
    public boolean isSuccess(ChannelSalesListResEntity response) {
        return response.isSuccess();
    }

    @Override
    public String messageOf(ChannelSalesListResEntity response) {
        return response.getMessage();
    }

    @Override
    public BigDecimal totalOf(ChannelSalesListResEntity response) {
        return response.getBody().getBillTotalMoney();
    }

    @Override
    public List<ChannelSalesListResEntity.BodyBean.ListDataBean> itemsOf(ChannelSalesListResEntity response) {
        return response.getBody().getListData();
    }

}
