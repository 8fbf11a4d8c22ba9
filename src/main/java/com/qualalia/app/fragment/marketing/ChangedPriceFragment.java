/*
 * Shows a paged, searchable list of price-changed goods with pull-to-refresh and load-more, and
 * lets a tapped row open a price-change dialog. onViewCreated runs initViews, loadData and
 * bindListeners in that order. requestShopPage sends the search text and the current page, and its
 * callback either replaces or appends to the shared records list that both the adapter and the
 * dialog read. The refresh, load-more and search handlers set or bump pageNum before each request,
 * and the callbacks step it back when a load-more fails. The views come from the generated binding
 * and are nulled in onDestroyView, so each callback checks refreshLayout before it touches the UI.
 */
package com.qualalia.app.fragment.marketing;

import android.content.Context;
import android.os.Bundle;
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
import com.qualalia.app.adapter.ChangedPriceAdapter;
import com.qualalia.app.entity.ChangedShopPageResEntity;
import com.qualalia.app.entity.ShopPageReqEntity;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.dialog.marketing.PriceChangePromotionDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.ShopApiService;

/**
 * 已改价
 */
public class ChangedPriceFragment extends Fragment {

    /**
     * The view fields are public because ChangedPriceFragment_ViewBinding fills them; they are
     * null before onCreateView and again after onDestroyView.
     */
    public ClearEditText etSearch;
    public RecyclerView rvGoods;
    public SmartRefreshLayout refreshLayout;
    public ImageView ivEmpty;
    public TextView tvEmpty;
    public RelativeLayout rlEmpty;
    /**
     * Host context saved in onAttach and used to build views, the adapter and toasts.
     */
    public Context context;
    public ShopPageReqEntity shopPageReq;
    /**
     * One list instance shared with the adapter and handed to the dialog; it is changed in place
     * with clear and addAll and never replaced, so the adapter always sees the same object.
     */
    public List<ChangedShopPageResEntity.BodyBean.RecordsBean> records;
    public ChangedPriceAdapter adapter;
    public PriceChangePromotionDialog promotionDialog;
    /**
     * One-based page index sent with each request; refresh and search reset it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    public Integer pageNum;
    public Integer pageSize;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    public Unbinder binding;

    public static ChangedPriceFragment newInstance() {
        return new ChangedPriceFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_change_record, container, false);
        // ButterKnife finds the generated ChangedPriceFragment_ViewBinding and fills the view
        // fields from the inflated layout.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the request callbacks test refreshLayout for null to drop a
        // response that arrives after this point.
        binding.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because loadData reads shopPageReq, pageNum and pageSize, and
        // bindListeners needs the adapter and dialog that initViews creates.
        initViews();
        loadData();
        bindListeners();
    }

    public final void loadData() {
        requestShopPage();
    }

    public final void initViews() {
        //设置下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        //设置上拉加载
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);


        // The adapter holds this same list, so a clear or addAll followed by notifyDataSetChanged
        // is enough to update the rows.
        records = new ArrayList<>();
        adapter = new ChangedPriceAdapter(context, records);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(adapter);
        pageNum = 1;
        pageSize = 20;
        // One request object and one dialog are reused for every request and every item tap.
        shopPageReq = new ShopPageReqEntity();
        promotionDialog = new PriceChangePromotionDialog();
    }

    public final void requestShopPage() {
        shopPageReq.setActivityId(null);
        // The search box is read on every call, so refresh and load-more keep the current filter;
        // an empty box sends an empty key.
        shopPageReq.setSkuKey(etSearch.getText().toString());
        shopPageReq.setPageNum(pageNum);
        shopPageReq.setPageSize(pageSize);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.promo.example/promotion/")
                .getChangedShopPage(shopPageReq), new ResponseCallback<ChangedShopPageResEntity>() {
            @Override
            public void onSuccess(ChangedShopPageResEntity entity) {
                // The views are nulled in onDestroyView, so a response that arrives after that is
                // dropped here.
                if (refreshLayout == null) {
                    return;
                }
                if (entity.isSuccess()) {
                    // keep the current items when appending the next page
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        records.clear();
                    }

                    // The empty view appears only when the first page has no rows. An empty later
                    // page leaves the list as it is: for example, if page 3 returns 0 rows, the 40
                    // rows from pages 1 and 2 stay.
                    if (pageNum == 1 && entity.getBody().getRecords().size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        records.addAll(entity.getBody().getRecords());
                        adapter.notifyDataSetChanged();
                    }


                } else {
                    // Undoes the increment made in onLoadMore so the next pull retries the same
                    // page; for example, page 2 bumped to 3 and rejected goes back to 2, while a
                    // refresh stays on page 1.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                    // A rejected refresh or first load swaps the list for the empty view, while a
                    // rejected load-more keeps the rows already shown.
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                    ToastUtil.show(context, entity.getMessage());
                }

                // Both finish calls are made because the callback does not track whether a refresh
                // or a load-more started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String exception) {
                // Same page rollback as in onSuccess; it runs before the null check and only when
                // the layout is still present.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                if (refreshLayout == null) {
                    return;
                }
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

    public final void bindListeners() {

        // Pull-to-refresh starts over at page 1; the layout is then not in the Loading state, so a
        // successful reply replaces the records.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });
        // Load-more asks for the next page; while the layout is in the Loading state, the reply is
        // appended.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadData();
            }
        });

        adapter.setOnItemClickListener(new ChangedPriceAdapter.OnPriceItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The dialog gets the tapped position and the whole record list; the cast holds
                // because initViews creates records as an ArrayList.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putParcelableArrayList("changedShopPage", (ArrayList) records);
                // The same dialog instance is reused, so its arguments are replaced on each tap
                // before it is shown.
                promotionDialog.setArguments(bundle);
                promotionDialog.show(getChildFragmentManager(), "mPromotionDialog");
            }
        });

        promotionDialog.setListener(new PriceChangePromotionDialog.PriceChangeListener() {
            @Override
            public void onPriceChanged(long promotionStartTime, int position, String changePrice, String originPrice) {
                // the new price applies right away only once the start time has been reached
                if (promotionStartTime <= DateUtils.currentSeconds() * 1000L) {
                    // promotionStartTime is compared in milliseconds against currentSeconds scaled
                    // by 1000; for example, a start of 1,000,000 ms against 1,200 s (1,200,000 ms)
                    // applies the price now. new BigDecimal throws NumberFormatException if
                    // changePrice is not a plain number.
                    records.get(position).setCurrentPrice(new BigDecimal(changePrice));
                    records.get(position).setChangeable(1);
                }
                // The list is redrawn even when the start time is still ahead and no record
                // changed.
                adapter.notifyDataSetChanged();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false so
                // its default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //自动隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Spaces are stripped before the blank check, so input made only of spaces
                    // counts as empty; returning false leaves the action unconsumed.
                    if (etSearch.getText().toString().replace(" ", "").trim().equals("")) {
                        ToastUtil.show(getContext(), "请输入商品!");
                        return false;
                    } else {
                        // A new search restarts at page 1, and requestShopPage reads the search
                        // text itself.
                        pageNum = 1;
                        loadData();
                    }
                    return true;
                }
                return false;
            }
        });

    }
}
