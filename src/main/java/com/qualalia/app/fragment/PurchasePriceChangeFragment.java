/*
 * Shows a pull-to-refresh list of SKU purchase-price changes loaded from ShopApiService, and opens
 * a PriceRevisionDialog for a tapped item. onViewCreated runs initViews, loadGoods and
 * bindListeners in that order, because initViews creates the goods list and adapter that the other
 * two use. Each load replaces goods with the server's list and redraws the adapter, and a refresh
 * gesture calls loadGoods again. PurchasePriceChangeFragment_ViewBinding assigns the views from
 * onCreateView, and they are cleared in onDestroyView.
 */
package com.qualalia.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.adapter.PurchasePriceChangeAdapter;
import com.qualalia.app.entity.ShopPriceChangeListResEntity;
import com.qualalia.app.view.dialog.PriceRevisionDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * @描述 采购端商品sku进价价格变化
 */
public class PurchasePriceChangeFragment extends Fragment {

    /**
     * These are package-private so that the binding class can set them and clear them.
     */
    RecyclerView rcvGoods;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Saved in onAttach and used for the adapter, the toasts and the refresh widgets.
     */
    private Context context;
    /**
     * This is the same list the adapter holds, and loadGoods changes it in place so that the
     * adapter sees the new rows.
     */
    private List<ShopPriceChangeListResEntity.BodyBean> goods;
    private PurchasePriceChangeAdapter adapter;
    private PriceRevisionDialog revisionDialog;

    public static PurchasePriceChangeFragment newInstance() {
        return new PurchasePriceChangeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the XML root's layout params are not resolved against
        // any container.
        View view = inflater.inflate(R.layout.fragment_purchase_price_change, null);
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
        // initViews must come first, because loadGoods' success callback and bindListeners both
        // dereference goods, adapter and refreshLayout.
        initViews();
        loadGoods();
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new PurchasePriceChangeAdapter.PriceChangeClickListener() {
            @Override
            public void onItemClick(int position) {
                // A new dialog is made for each tap and filled from goods at the tapped position,
                // so position must be in range of the current list.
                revisionDialog =  new PriceRevisionDialog();
                Bundle pageData = new Bundle();
                pageData.putInt("id", goods.get(position).getPriceId());
                pageData.putInt("position", position);
                // The dialog title joins the name and format with a slash; for example, name Apple
                // with format 500g becomes Apple/500g.
                pageData.putString("goodsName", goods.get(position).getSkuName() + "/" + goods.get(position).getSkuFormat());
                pageData.putInt("skuId", goods.get(position).getSkuId());
                // Numeric values are turned into text by string concatenation before they go into
                // the bundle.
                pageData.putString("purchasePrice", goods.get(position).getLastPrice() + "");
                pageData.putString("unitFormat", goods.get(position).getUnitFormat());
                pageData.putString("ssuId", goods.get(position).getSsuId() + "");
                pageData.putString("sellPrice", goods.get(position).getSellPrice() + "");
                // lockPrice is added only when isLock is 1, so for any other value the dialog
                // finds no such key.
                if (goods.get(position).getIsLock() == 1 ) {
                    pageData.putString("lockPrice", goods.get(position).getLockPrice() + "");
                }

                revisionDialog.setArguments(pageData);
                revisionDialog.show(getChildFragmentManager(), "revisionDialog");
                revisionDialog.setChangeListener(new PriceRevisionDialog.PriceChangeListener() {
                });
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadGoods();
            }
        });
    }

    private void loadGoods() {
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class);
        RequestExecutor.execute(getActivity(), apiService.getShopPriceChangeList(), new ResponseCallback<ShopPriceChangeListResEntity>() {
            @Override
            public void onSuccess(ShopPriceChangeListResEntity response) {
                try {
                    // After onDestroyView has unbound the views, refreshLayout is null and this
                    // call throws. Catching it lets the callback go on and update the list.
                    refreshLayout.finishRefresh();
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (response.isSuccess()) {
                    // The whole list is replaced rather than appended to, which fits load more
                    // being turned off in initViews.
                    goods.clear();
                    goods.addAll(response.getBody());
                    adapter.notifyDataSetChanged();
                } else {
                    // On a server-side error the old rows stay and the server's message is shown.
                    ToastUtil.show(context, response.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed request only stops the refresh spinner, leaves the list as it was and
                // shows nothing.
                try {
                    refreshLayout.finishRefresh();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        goods = new ArrayList<>();
        new PrefsHelper(context, "QMShopTool");
        adapter = new PurchasePriceChangeAdapter(context, goods);
        rcvGoods.setLayoutManager(new LinearLayoutManager(context));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.layer_divider), 1));
        rcvGoods.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // Only pull-to-refresh is enabled, and with load more off the footer does not start any
        // loads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // The header bounces back over 400 ms and can be dragged at most its own height, since the
        // rate is 1.0.
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);
    }
}
