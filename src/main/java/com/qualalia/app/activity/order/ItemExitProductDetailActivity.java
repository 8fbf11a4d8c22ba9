/*
 * Shows one return record: it reads a record id from the launching intent, sends it to
 * getExitItemList, and fills the header fields and product list from the reply. onCreate binds the
 * views, then initView builds the request, the shared item list and its adapter, and loadData
 * fires the single request. When the reply carries an order code, a row appears whose link opens
 * ItemSoldDetailActivity with type 2, so that screen looks the order up by code.
 */
package com.qualalia.app.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ItemExitDetailAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ExitItemListReqEntity;
import com.qualalia.app.entity.ExitItemListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;

public class ItemExitProductDetailActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public TextView tvExitDetailOrderNum;
    public TextView tvSoleDetailOrderNum;
    public TextView tvCheckSoldDetailOrderNum;
    public LinearLayout llCheckSoldDetailOrderNum;
    public TextView tvExitOrderTime;
    public TextView tvExitProductPrice;
    public RecyclerView crvExitOrderProduct;

    /**
     * Record id from the "data" bundle extra, and the only value put into the request.
     */
    public long itemId;
    /**
     * Stays null until a reply has a non-empty order code; the link that sends it is only visible
     * once it is set.
     */
    public String orderCode;
    public ExitItemListReqEntity                     request;
    /**
     * The adapter holds this same list instance, so replies clear and refill it in place rather
     * than replacing it.
     */
    public List<ExitItemListResEntity.BodyBean.ItemsBean> items;
    public ItemExitDetailAdapter                     adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_exit_detail);
        // Fills the view fields through ItemExitProductDetailActivity_ViewBinding, so it must
        // follow setContentView and come before initView, which writes to those views.
        ButterKnife.bind(this);
        initView();
        loadData();
        initListener();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void initView() {
        tvTaskName.setText("退货详情");
        // The launching intent must carry a "data" bundle; a missing "id" key reads as 0.
        itemId = getIntent().getBundleExtra("data").getLong("id");
        request = new ExitItemListReqEntity();
        items = new ArrayList<>();
        crvExitOrderProduct.setHasFixedSize(true);
        crvExitOrderProduct.setNestedScrollingEnabled(false);
        adapter = new ItemExitDetailAdapter(ItemExitProductDetailActivity.this, items);
        crvExitOrderProduct.setLayoutManager(new LinearLayoutManager(this));
        crvExitOrderProduct
                .addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0),
                        RecyclerView.VERTICAL));
        crvExitOrderProduct.setAdapter(adapter);
    }

    public final void loadData() {
        request.setId(itemId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getExitItemPage(request), new ResponseCallback<ExitItemListResEntity>() {
            @Override
            public void onSuccess(ExitItemListResEntity resEntity) {
                // A failed flag or a null body leaves every view untouched.
                if (resEntity.isSuccess() && resEntity.getBody() != null) {
                    ExitItemListResEntity.BodyBean data = resEntity.getBody();
                    items.clear();
                    // A null or empty code hides the whole row holding the link, so orderCode
                    // stays null.
                    if (TextUtils.isEmpty(data.getOrderCode())) {
                        llCheckSoldDetailOrderNum.setVisibility(View.GONE);
                    } else {
                        orderCode = data.getOrderCode();
                        tvSoleDetailOrderNum.setText(data.getOrderCode());
                        llCheckSoldDetailOrderNum.setVisibility(View.VISIBLE);
                    }
                    // create time is in seconds
                    tvExitOrderTime.setText(DateUtils.format(data.getCreateTime() * 1000L));
                    tvExitDetailOrderNum.setText(data.getRefundsCode());
                    // The amount is appended to the currency prefix as returned, with no number
                    // formatting.
                    tvExitProductPrice.setText("¥ " + data.getGoodsAmount());
                    if (data.getItems() != null) {
                        items.addAll(data.getItems());
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public final void initListener() {
        tvCheckSoldDetailOrderNum.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // ItemSoldDetailActivity reads "type" 2 as a lookup by orderCode and then ignores
            // "id".
            bundle.putString("orderCode", orderCode);
            bundle.putInt("type", 2);
            ActivityNavigator.navigate(ItemExitProductDetailActivity.this, ItemSoldDetailActivity.class, bundle);
        });
    }
}
