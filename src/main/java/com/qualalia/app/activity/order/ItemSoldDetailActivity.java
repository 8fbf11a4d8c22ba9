/*
 * Shows one sale order, looked up either by numeric id or by order code depending on the "type"
 * value in the launching intent's "data" bundle. initView reads the key for that type and builds
 * the request, list and adapter. loadData fills in exactly one lookup key and sends
 * getSoldItemList, and the reply fills the header fields and product list.
 * ItemExitProductDetailActivity opens this screen with type 2 and an order code.
 */
package com.qualalia.app.activity.order;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ItemSoldDetailAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.SoldItemListReqEntity;
import com.qualalia.app.entity.SoldItemListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;

public class ItemSoldDetailActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public TextView tvSoleDetailOrderNum;
    public TextView tvSoldOrderTime;
    public TextView tvSoldOrderDiscountInfo;
    public TextView tvSoldOrderDiscountPrice;
    public TextView tvSoldOrderPrice;
    public TextView tvSoldOrderPayMethod;
    public TextView tvSoldOrderPayPrice;
    public RecyclerView crvSoldOrderProduct;

    public String orderCode;
    /**
     * Boxed so it can stay null; set only when the type is 1.
     */
    public Long orderId;
    /**
     * A value of 1 means lookup by id and 2 means lookup by order code; any other value sets
     * neither key.
     */
    public int orderType;
    public SoldItemListReqEntity request;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    public List<SoldItemListResEntity.BodyBean.ItemsBean> items;
    public ItemSoldDetailAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_sold_detail);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void initView() {
        tvTaskName.setText("订单详情");
        // The launching intent must carry a "data" bundle.
        orderType = getIntent().getBundleExtra("data").getInt("type");
        if (orderType == 1) {
            orderId = getIntent().getBundleExtra("data").getLong("id");
        } else if (orderType == 2) {
            // A missing code becomes an empty string, not null.
            orderCode = getIntent().getBundleExtra("data").getString("orderCode", "");
        }
        request = new SoldItemListReqEntity();
        items = new ArrayList<>();
        crvSoldOrderProduct.setHasFixedSize(true);
        crvSoldOrderProduct.setNestedScrollingEnabled(false);
        adapter = new ItemSoldDetailAdapter(ItemSoldDetailActivity.this, items);
        crvSoldOrderProduct.setLayoutManager(new LinearLayoutManager(this));
        crvSoldOrderProduct
                .addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0),
                        RecyclerView.VERTICAL));
        crvSoldOrderProduct.setAdapter(adapter);
    }

    public final void loadData() {
        // The unused key is set to null explicitly so the request carries only one way to find the
        // order. For example, type 2 with code "A1" sends orderCode "A1" and id null.
        if (orderType == 1) {
            request.setId(orderId);
            request.setOrderCode(null);
        } else if (orderType == 2) {
            request.setOrderCode(orderCode);
            request.setId(null);
        }
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getOrderCList(request), new ResponseCallback<SoldItemListResEntity>() {
            @Override
            public void onSuccess(SoldItemListResEntity resEntity) {
                // A failed flag or a null body leaves the views as they were.
                if (resEntity.isSuccess() && resEntity.getBody() != null) {
                    SoldItemListResEntity.BodyBean data = resEntity.getBody();
                    items.clear();
                    tvSoleDetailOrderNum.setText(data.getOrderCode());
                    tvSoldOrderTime.setText(DateUtils.format(data.getCreateTime()));
                    tvSoldOrderDiscountPrice.setText("¥ " + data.getFreePrice());
                    tvSoldOrderPrice.setText("¥ " + data.getGoodsPrice());
                    // Draws the goods price struck through, beside the discount and the paid
                    // amount.
                    tvSoldOrderPrice.getPaint().setFlags(tvSoldOrderPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvSoldOrderPayMethod.setText(data.getPayTypeStr());
                    tvSoldOrderPayPrice.setText("¥ " + data.getGoodsAmount());
                    // A null item list leaves the list empty, but the adapter is still refreshed.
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
}
