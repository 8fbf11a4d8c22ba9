/*
 * Shows a pull-to-refresh list of sell-price changes for goods, fetched from ShopApiService's
 * price-fluctuation request. onViewCreated calls initViews before loadGoods and bindListeners,
 * because both rely on the list, adapter and refresh layout that it sets up. Each successful load
 * clears goods, refills it and redraws the adapter, and a pull calls loadGoods again. Rows have no
 * click handling here.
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
import com.qualalia.app.adapter.SellPriceChangeAdapter;
import com.qualalia.app.entity.SellPriceChangeResEntity;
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
 * @描述 商品售价价格变化
 */
public class SellPriceChangeFragment extends Fragment {

    /**
     * These are package-private so that SellPriceChangeFragment_ViewBinding can assign them and
     * clear them.
     */
    RecyclerView rcvGoods;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private Context context;
    /**
     * This is the same list object the adapter holds, so it is cleared and refilled rather than
     * replaced, and the adapter keeps seeing it.
     */
    private List<SellPriceChangeResEntity.BodyBean> goods;
    private SellPriceChangeAdapter adapter;

    public static SellPriceChangeFragment newInstance() {
        return new SellPriceChangeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_price_change, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding happens when the fragment is destroyed, so the bound fields stay set from
     * onDestroyView until onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadGoods();
        bindListeners();
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadGoods();
            }
        });
    }

    private void loadGoods() {
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class);
        RequestExecutor.execute(getActivity(), apiService.getGoodsPriceFluctuation(), new ResponseCallback<SellPriceChangeResEntity>() {
            @Override
            public void onSuccess(SellPriceChangeResEntity response) {
                try {
                    // The call is wrapped because refreshLayout may already be null after
                    // unbinding. The exception is printed and the list update still runs.
                    refreshLayout.finishRefresh();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // An unsuccessful response keeps the current rows and toasts the server's message.
                if (response.isSuccess()) {
                    goods.clear();
                    goods.addAll(response.getBody());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(context, response.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure only ends the refresh animation and shows no message.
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
        adapter = new SellPriceChangeAdapter(context, goods);
        rcvGoods.setLayoutManager(new LinearLayoutManager(context));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.layer_divider), 1));
        rcvGoods.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // Only refresh is enabled here, with a 400 ms rebound and a header drag limited to its own
        // height.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);
    }
}
