/*
 * Shows goods for a price-change promotion, grouped by first-level class: a horizontal strip of
 * classes sits above a paged, pull-to-refresh goods list, which an optional search keyword can
 * filter. Once the view exists, the class list is fetched, and its success handler requests goods
 * for the selected class. Refresh, load-more, class taps and searches all go through
 * requestGoodsList and share pageIndex, pageSize and one reused request object. When a goods
 * response arrives, the refresh layout's state decides whether it is appended or replaces the
 * list. Tapping a goods row opens a price-change dialog, and its callback updates the shown price
 * in place.
 */
package com.qualalia.app.fragment.marketing;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MallGoodsTopAdapter;
import com.qualalia.app.adapter.PriceChangePromotionAllAdapter;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.PromotionGoodsListReqEntity;
import com.qualalia.app.entity.PromotionGoodsListResEntity;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.dialog.marketing.CommodityPriceChangeDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class PriceChangePromotionAllFragment extends Fragment {

    public ClearEditText etSearch;
    public RecyclerView rvClass;
    public RecyclerView rvGoods;
    public SmartRefreshLayout refreshLayout;
    public ImageView ivEmpty;
    public RelativeLayout rlEmpty;

    public Unbinder unbinder;
    public Context context;
    public LinearLayoutManager goodsLayoutManager;
    public List<InventoryGoodsClassResEntity.BodyBean> classList;
    public MallGoodsTopAdapter classAdapter;
    public List<PromotionGoodsListResEntity.BodyBean.ListDataBean> goodsList;
    public PriceChangePromotionAllAdapter goodsAdapter;
    /**
     * One request object serves every goods call. Its keyword, class, page and size are
     * overwritten on each call.
     */
    public PromotionGoodsListReqEntity goodsListRequest;
    /**
     * Page number of the next goods request, starting at 1. Refresh, class taps and searches reset
     * it to 1, load-more raises it, and a failed load-more lowers it again.
     */
    public Integer pageIndex;
    public Integer pageSize;
    /**
     * One dialog instance is reused for every goods tap. Its arguments are replaced before each
     * show, and its callback is set once in setListeners.
     */
    public CommodityPriceChangeDialog priceChangeDialog;

    public static PriceChangePromotionAllFragment newInstance() {
        PriceChangePromotionAllFragment fragment = new PriceChangePromotionAllFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, so initViews can use it for adapters, layout managers
        // and header views.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_change_promotion_all, container, false);
        // Fills the six view fields from the inflated layout. The returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, so network callbacks that arrive after the view
        // is gone reach the null checks in requestGoodsList and return early.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: it creates the lists, adapters, request object and dialog that
        // loadClassList and setListeners use. The class request is asynchronous, so listeners are
        // attached before its reply can arrive.
        initViews();
        loadClassList();
        setListeners();
    }

    /**
     * On success the class list is replaced and goods are then loaded for the selected position.
     * That position stays the same when the classes are reloaded, unless the new list is shorter.
     */
    public final void requestClassList() {
        ShopApiService api = RequestBuilder.create(ShopApiService.class);
        RequestExecutor.execute(getActivity(), api.getGoodsClass(1), new ResponseCallback<InventoryGoodsClassResEntity>() {
            @Override
            public void onSuccess(InventoryGoodsClassResEntity data) {
                if (data.isSuccess()) {
                    classList.clear();
                    classList.addAll(data.getBody());
                    if (classAdapter.getSelectedPosition() >= classList.size()) {
                        classAdapter.setSelectedPosition(0);
                    }
                    classAdapter.notifyDataSetChanged();
                    // With no classes, no goods request is made, and the goods list and empty view
                    // keep their previous state.
                    if (classList.size() > 0) {
                        requestGoodsList(classList.get(classAdapter.getSelectedPosition()).getId());
                    }
                } else {
                    String message = data.getMessage();
                    ToastUtil.show(getContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Used at start-up and by search. Reloading the classes leads, through requestClassList's
     * success handler, to a goods request with the current keyword and pageIndex.
     */
    public final void loadClassList() {
        requestClassList();
    }

    public final void initViews() {
        // Both lists are created once here and afterwards only cleared and refilled, so each
        // adapter keeps the same list object.
        goodsList = new ArrayList<>();
        goodsAdapter = new PriceChangePromotionAllAdapter(context, goodsList);
        goodsLayoutManager = new LinearLayoutManager(context);
        rvGoods.setLayoutManager(goodsLayoutManager);
        rvGoods.setAdapter(goodsAdapter);

        classList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClass.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10, null), LinearLayoutManager.HORIZONTAL);
        rvClass.addItemDecoration(itemDecoration);
        classAdapter = new MallGoodsTopAdapter(getContext(), classList);
        rvClass.setAdapter(classAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        // Paging starts at 1, with 20 goods per page.
        pageIndex = 1;
        pageSize = 20;
        goodsListRequest = new PromotionGoodsListReqEntity();
        priceChangeDialog = new CommodityPriceChangeDialog();
    }

    public final void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reply is not a load-more, so it replaces the list with page 1.
                pageIndex = 1;
                if (classList != null && classList.size() > 0) {
                    requestGoodsList(classList.get(classAdapter.getSelectedPosition()).getId());
                } else {
                    // Without classes no request runs, so the refresh must be finished here or the
                    // header would keep spinning.
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises the page before the request. For example, with pages 1 and 2 shown this
                // asks for page 3, and the reply is appended because the layout is still Loading.
                pageIndex = ++pageIndex;
                if (classList != null && classList.size() > 0) {
                    requestGoodsList(classList.get(classAdapter.getSelectedPosition()).getId());
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        classAdapter.setOnItemClickListener(position -> {
            // A tap on the class that is already selected does nothing.
            if (position != classAdapter.getSelectedPosition()) {
                classAdapter.setSelectedPosition(position);
                classAdapter.notifyDataSetChanged();
                // Scrolls to the top and restarts at page 1. The reply replaces the list, since no
                // load-more is running.
                goodsLayoutManager.scrollToPosition(0);
                pageIndex = 1;
                MobclickAgent.onEvent(getContext(), "GoodsClass1");
                requestGoodsList(classList.get(classAdapter.getSelectedPosition()).getId());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Input made only of spaces gets a toast and the event is not consumed. Any
                    // other input reloads the classes, which then request goods using the field's
                    // raw text as the keyword.
                    if (!etSearch.getText().toString().replace(" ", "").trim().equals("")) {
                        pageIndex = 1;
                        loadClassList();
                        return true;
                    } else {
                        ToastUtil.show(getContext(),"请输入商品!");
                        return false;
                    }
                }
                return false;
            }
        });

        goodsAdapter.setOnItemClickListener(new PriceChangePromotionAllAdapter.PriceChangeClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because initViews creates goodsList as an ArrayList. The dialog
                // receives the whole list together with the tapped index.
                bundle.putParcelableArrayList("listDataBean", (ArrayList<? extends Parcelable>) goodsList);
                priceChangeDialog.setArguments(bundle);
                priceChangeDialog.show(getChildFragmentManager(), "commodityPriceChangeDialog");
            }
        });

        priceChangeDialog.setCallback(new CommodityPriceChangeDialog.PriceChangeListener() {
            @Override
            public void onPriceChanged(long effTime, int position, String price, String goodsId) {
                // effTime is compared with DateUtils.getCurrentSeconds() multiplied by 1000. For
                // example, 50 seconds becomes 50000, so an effTime of 49000 applies the new price,
                // while 51000 leaves the row unchanged.
                if (effTime <= DateUtils.getCurrentSeconds() * 1000L) {   //小于当前时间就刷新显示新价格
                    goodsList.get(position).setSellPrice(new BigDecimal(price));
                    goodsList.get(position).setHasShopAct(1);
                }
                // Runs even when the price takes effect later, in which case no row has changed.
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void requestGoodsList(int class1Id) {
        // After onDestroyView the bound views are null, so a late call, such as one from the
        // class-list reply, sends no request.
        if (etSearch == null) {
            return;
        }
        ShopApiService api = RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/shopSys/");
        // An empty field clears the keyword. Any other text, spaces included, is sent unchanged.
        if (etSearch.getText().toString() != null && !etSearch.getText().toString().equals("")) {
            goodsListRequest.setKeyword(etSearch.getText().toString());
        } else {
            goodsListRequest.setKeyword(null);
        }
        goodsListRequest.setClass1Id(class1Id);
        goodsListRequest.setPageIndex(pageIndex);
        goodsListRequest.setPageSize(pageSize);
        RequestExecutor.execute(getActivity(), api.getPromotionGoodsList(goodsListRequest), new ResponseCallback<PromotionGoodsListResEntity>() {
            @Override
            public void onSuccess(PromotionGoodsListResEntity data) {
                // The view was destroyed before the reply arrived, so nothing is updated.
                if (refreshLayout == null) {
                    return;
                }
                if (data.isSuccess()) {
                    // a load-more appends to the list, any other request replaces it
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        goodsList.clear();
                    }
                    // Only an empty first page shows the empty view. An empty later page keeps the
                    // rows already loaded and just redraws.
                    if (pageIndex == 1 && data.getBody().getListData().size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        goodsList.addAll(data.getBody().getListData());
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A server-side error hides the list and shows the empty view, unless it
                    // answers a load-more: then the loaded pages stay.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                    ToastUtil.show(context, data.getMessage());
                }
                // Both finishes are called whatever started the request, so any running header or
                // footer animation stops.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (refreshLayout == null) {
                    return;
                }
                // Handled like a server-side error, but without a toast. A failed load-more
                // returns its page, for example 3 back to 2, so the next pull-up asks for page 3
                // again. Any other failure hides the list and shows the empty view.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                if (refreshLayout.getState() != RefreshState.Loading) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
