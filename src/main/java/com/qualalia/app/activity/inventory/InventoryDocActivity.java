/*
 * Shows the stock-take documents of one shop plan in a list. A tap on a document either sends an
 * item-initialization request first or opens the goods screen directly. onCreate binds the views,
 * builds the list, adapter and request objects, and wires the click handler. onResume then reloads
 * the list each time the screen comes back to the front. The docs list is owned here and handed to
 * the adapter, so both network callbacks index the same list the adapter displays.
 */
package com.qualalia.app.activity.inventory;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.InventoryDocAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.InitInventoryDocItemsReq;
import com.qualalia.app.entity.InitInventoryDocItemsRes;
import com.qualalia.app.entity.SearchDocReqEntity;
import com.qualalia.app.entity.SearchDocResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class InventoryDocActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_inventory_doc)
    public RecyclerView rvInventoryDoc;

    /**
     * Created lazily on the first search and kept afterwards; its non-null value is what stops
     * later searches from showing it again.
     */
    public LoadingDialog loadingDialog;
    public SearchDocReqEntity searchReq;
    public InventoryDocAdapter adapter;
    /**
     * Same instance the adapter renders; it is only cleared and refilled, never replaced, so the
     * adapter keeps seeing the current data.
     */
    public List<SearchDocResEntity.BodyBean> docs;
    /**
     * Read once from the launching intent in initViews; every search request sends this value.
     */
    public int shopPlanId;

    /**
     * Same lazy pattern as loadingDialog, but used only around the item-initialization request.
     */
    public LoadingDialog initDialog;
    public InitInventoryDocItemsReq initItemsReq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_doc);
        ButterKnife.bind(this);
        initViews();
        setItemClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        searchDocs();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public final void initViews() {
        // Requires a bundle extra named data; Bundle.getInt yields 0 when the shopPlanId key is
        // absent, so searches would then run with plan id 0.
        shopPlanId = getIntent().getBundleExtra("data").getInt("shopPlanId");
        searchReq = new SearchDocReqEntity();
        initItemsReq = new InitInventoryDocItemsReq();
        docs = new ArrayList<>();
        adapter = new InventoryDocAdapter(this, docs);
        rvInventoryDoc.setLayoutManager(new LinearLayoutManager(this));
        rvInventoryDoc.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), LinearLayoutManager.VERTICAL));
        rvInventoryDoc.setAdapter(adapter);
    }

    public final void setItemClickListener() {
        adapter.setOnItemClickListener(new InventoryDocAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int docType, int docStatus) {
                // Type 1 in status 1 needs its items initialized on the server before opening,
                // status 4 is ignored, and any other combination opens the goods screen directly;
                // for example type 2 with status 1 navigates, while type 1 with status 4 does
                // nothing.
                if (docType == 1 && docStatus == 1) {
                    initItems(position);
                } else if (docStatus != 4){
                    Bundle bundle = new Bundle();
                    // The tapped document's id, not the plan id held by this screen, is passed
                    // under the key shopPlanId.
                    bundle.putInt("shopPlanId", docs.get(position).getDocId());
                    bundle.putInt("docType", docs.get(position).getDocType());
                    ActivityNavigator.start(InventoryDocActivity.this, InventoryDocGoodsInventActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 根据shopPlanId搜索盘点单
     */
    public final void searchDocs() {
        // Only the first call creates and shows the dialog; on later resumes the field is already
        // set, so the reload runs without showing it again.
        if (loadingDialog == null) {
            createLoadingDialog();
            loadingDialog.show();// 显示
        }
        searchReq.setShopPlanId(shopPlanId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchDocList(searchReq),
                new ResponseCallback<SearchDocResEntity>() {
                    @Override
                    public void onSuccess(SearchDocResEntity resEntity) {
                        if (!resEntity.isSuccess()) {
                            ToastUtil.show(InventoryDocActivity.this, resEntity.getMessage());
                        } else {
                            // Clearing and then refilling the same list keeps the adapter's
                            // reference valid before it is notified.
                            docs.clear();
                            docs.addAll(resEntity.getBody());
                            adapter.notifyDataSetChanged();
                        }
                        // Closed in both the failed and successful branch, and again in onFailure,
                        // so the dialog never outlives the request.
                        if (loadingDialog != null) {
                            loadingDialog.close();// 消失
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();// 消失
                        }
                    }
                });
    }

    /**
     * 初始化loading弹窗
     */
    public final void createLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中...");// 设置正在加载时的提示语
        loadingDialog.setSuccessText("加载成功");// 设置加载成功的提示语
        loadingDialog.setFailedText("加载失败");// 设置加载失败的提示语
        loadingDialog.setInterceptBack(false);// 设置可以通过返回键取消
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);// 设置Logo旋转速度
        loadingDialog.setRepeatCount(1);// 设置成功/加载失败自动消失时长
    }

    /**
     * 初始化盘点单商品数据
     */
    public final void initItems(final int position) {
        if (initDialog == null) {
            createInitDialog();
            initDialog.show();// 显示
        }
        // The position indexes docs as it stood at the tap; the callback reads the same index
        // again once the response arrives.
        initItemsReq.setShopPlanId(docs.get(position).getDocId());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).initInventoryDocItems(initItemsReq),
                new ResponseCallback<InitInventoryDocItemsRes>() {
                    @Override
                    public void onSuccess(InitInventoryDocItemsRes resEntity) {
                        if (!resEntity.isSuccess()) {
                            ToastUtil.show(InventoryDocActivity.this, resEntity.getMessage());
                        } else if (resEntity.isBody()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopPlanId", docs.get(position).getDocId());
                            bundle.putInt("docType", docs.get(position).getDocType());
                            ActivityNavigator.start(InventoryDocActivity.this, InventoryDocGoodsInventActivity.class, bundle);
                        } else {
                            ToastUtil.show(InventoryDocActivity.this, resEntity.getMessage());
                        }
                        if (initDialog != null) {
                            initDialog.close();// 消失
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (initDialog != null) {
                            initDialog.close();// 消失
                        }
                    }
                });
    }

    /**
     * 初始化loading弹窗
     */
    public final void createInitDialog() {
        initDialog = new LoadingDialog(this);
        initDialog.setLoadingText("初始化中...");// 设置正在加载时的提示语
        initDialog.setSuccessText("初始化成功");// 设置加载成功的提示语
        initDialog.setFailedText("初始化失败");// 设置加载失败的提示语
        initDialog.setInterceptBack(false);// 设置可以通过返回键取消
        initDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);// 设置Logo旋转速度
        initDialog.setRepeatCount(1);// 设置成功/加载失败自动消失时长
    }

}
