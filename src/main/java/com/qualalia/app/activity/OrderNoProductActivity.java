/*
 * Lets the user find a product and file a receive ticket for it through two lookups. Typing a
 * keyword and pressing the keyboard's search action calls searchSkus, whose results fill
 * searchResults and open searchPopup under the input. Picking a result calls loadProductDetail for
 * that SKU, whose rows fill goodsList and open goodsPopup. Picking a row there stores
 * selectedProduct and copies its fields into the text views. The throttled submit button checks
 * those views and calls submitReceiveTicket, which posts the selection and closes the screen on
 * success; the popups, adapters, lists and request objects are built once in onCreate and reused
 * for every search.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.PopOrderNoProductAdapter;
import com.qualalia.app.adapter.PopTwoGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.CreateReceiveTicketResEntity;
import com.qualalia.app.entity.ProductDetailReqEntity;
import com.qualalia.app.entity.ProductDetailResEntity;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DateUtils;
import io.reactivex.functions.Consumer;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class OrderNoProductActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public EditText etProductNum;
    public TextView tvProduct;
    public TextView tvQuantity;
    public TextView tvPracticalProduct;
    public TextView tvPracticalName;
    public TextView tvProductInfo;
    public TextView tvProductTime;
    public TextView tvOrderNum;
    public TextView tvOrderMode;
    public TextView tvSortCount;
    public Button btSubmit;

    /**
     * Both popup builders assign this field, so after onCreate it refers to the goods popup's
     * list. The search popup's list stays reachable only through searchPopup's content view.
     */
    public RecyclerView rcvGoods;//列表控件
    public PopupWindow searchPopup;//商品筛选弹窗
    public PopupWindow goodsPopup;//商品列表弹窗

    /**
     * These lists are never reassigned after initAdapters. Responses clear and refill them in
     * place, and the item click handlers read them by the adapter position.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;//保存筛选商品列表
    public List<ProductDetailResEntity.BodyBean> goodsList;//保存搜索商品列表

    public SkuSearchGoodsReqEntity skuSearchRequest;//商品筛选请求
    public ProductDetailReqEntity productDetailRequest;//商品搜索请求

    public PopOrderNoProductAdapter searchAdapter;//商品筛选适配器
    public PopTwoGoodsAdapter goodsAdapter;//商品搜索适配器

    /**
     * selectedSku is set on a search pick only to supply the SKU id for the detail lookup.
     * selectedProduct is set on a goods pick, is what submitReceiveTicket reads, and stays null
     * until then.
     */
    public SkuSearchGoodsResEntity.BodyBean.ListDataBean selectedSku;//保存选中的搜索商品
    public ProductDetailResEntity.BodyBean selectedProduct;//保存选中的搜索商品


    /**
     * Created lazily on the first submit and reused afterwards.
     */
    public LoadingDialog loadingDialog; //提交返回界面

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: bind fills the view fields that setupListeners uses. The adapters
        // must also exist before the popups attach them and before setupListeners registers their
        // item listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_no_product);
        ButterKnife.bind(this);
        initAdapters();
        initSearchPopup();
        initGoodsPopup();
        setupListeners();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back button is routed here by the binding; any other id falls through and
            // does nothing.
            case R.id.iv_back:
                OrderNoProductActivity.this.finish();
                break;
        }
    }

    //  初始化变量
    public final void initAdapters() {
        searchResults = new ArrayList<>();
        goodsList = new ArrayList<>();
        skuSearchRequest = new SkuSearchGoodsReqEntity();
        productDetailRequest = new ProductDetailReqEntity();
        searchAdapter = new PopOrderNoProductAdapter(OrderNoProductActivity.this, searchResults);
        goodsAdapter = new PopTwoGoodsAdapter(OrderNoProductActivity.this, goodsList);
    }

    // 初始化商品筛选列表弹窗
    public final void initSearchPopup() {
        // Inflated with a null parent, so the popup's own 268 dp width and wrap-content height
        // decide its size rather than layout params from the layout file.
        View popContentView = LayoutInflater.from(this)
                .inflate(R.layout.popup_goods_info, null);
        rcvGoods = popContentView.findViewById(R.id.rcv_goods);
        // The last argument makes the popup focusable. Together with the transparent background
        // and outside touch, tapping outside closes it.
        searchPopup = new PopupWindow(popContentView,
                DensityUtil2.dp2px(this, 268.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        searchPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchPopup.setOutsideTouchable(true);
        searchPopup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_gray_line),
                RecyclerView.VERTICAL));
        rcvGoods.setAdapter(searchAdapter);
    }

    // 初始化商品搜索列表弹窗
    public final void initGoodsPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        // This uses the same layout and id as the search popup, so it overwrites rcvGoods. The
        // goods popup is 260 dp wide instead of 268.
        rcvGoods = contentView.findViewById(R.id.rcv_goods);
        goodsPopup = new PopupWindow(contentView,
                DensityUtil2.dp2px(this, 260.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        goodsPopup.setOutsideTouchable(true);
        goodsPopup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_gray_line),
                RecyclerView.VERTICAL));
        rcvGoods.setAdapter(goodsAdapter);
    }


    // 设置各种监听器
    @SuppressLint("CheckResult")
    public final void setupListeners() {
        etProductNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action of this field triggers a lookup. Returning true consumes
                // the action even when the text is empty, and in that case no request is sent.
                if (v.getId() == R.id.et_product_num &&
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = etProductNum.getText().toString();
                    if (!TextUtils.isEmpty(input)) {
                        searchSkus(input);
                    }
                    return true;
                }
                return false;
            }
        });

        searchAdapter.setOnItemClickListener(new PopOrderNoProductAdapter.PopOrderNoProductItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup closes before the pick is acted on. position indexes searchResults,
                // and the chosen item's SKU id drives the second lookup.
                searchPopup.dismiss();
                selectedSku = searchResults.get(position);
                loadProductDetail(selectedSku.getSkuId());
            }
        });

        goodsAdapter.setOnItemClickListener(position -> {
            goodsPopup.dismiss();
            selectedProduct = goodsList.get(position);
            // For example, a row with id 101, name Apple and format 1kg shows as 【101】Apple/1kg.
            tvProductInfo.setText("【" + selectedProduct.getSkuId() + "】" + selectedProduct.getSkuName() + "/" + selectedProduct.getFormat());
            etProductNum.setSelection(etProductNum.getText().length());
            tvOrderNum.setText("" + selectedProduct.getProcurementOrderId());
            tvOrderMode.setText(selectedProduct.getPurchaseTypeStr());
            // A getIsWeight value of 0 shows the received count; any other value shows the
            // received weight.
            tvSortCount.setText(selectedProduct.getIsWeight() == 0 ? selectedProduct.getReceiveNum() + "" : selectedProduct.getReceiveWeight() + "");
            // The receive time is multiplied by 1000 before formatting, so a stored 60 reaches
            // DateUtils.format as 60000.
            tvProductTime.setText(DateUtils.format(selectedProduct.getReceiveTime() * 1000L));
        });

        // throttleFirst lets the first click through and drops any further clicks within the next
        // 3000 ms, so a burst of taps sends at most one submit.
        RxView.clicks(btSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) {
                        // Only the goods click handler writes tvProductTime, tvProductInfo and
                        // tvOrderNum. The "- -" comparisons below are what hold back a submit
                        // before any goods row has been picked and selectedProduct has been set.
                        if (TextUtils.isEmpty(etProductNum.getText().toString().trim())) {
                            ToastUtil.show(OrderNoProductActivity.this, "请输入商品编码");
                        } else if (tvProductTime.getText().toString().trim().equals("- -") || tvProductInfo.getText().toString().trim().equals("- -") || tvOrderNum.getText().toString().trim().equals("- -")) {
                            ToastUtil.show(OrderNoProductActivity.this, "请输入商品编码进行搜索");
                        } else {
                            submitReceiveTicket();
                        }
                    }
                });
    }

    //  提交返回数据
    public final void submitReceiveTicket() {
        // The request carries the picked row's id and its three category levels, with subticket
        // type 11 and no SKU id. Every value comes from selectedProduct.
        CreateReceiveTicketReqEntity requestEntity = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean ticketBean = new CreateReceiveTicketReqEntity.TicketBean();
        requestEntity.setWmsReceiveDetail(selectedProduct.getId());
        ticketBean.setSubticketType(11);
        requestEntity.setSkuId(null);
        requestEntity.setTicket(ticketBean);
        requestEntity.setClass1Id(selectedProduct.getClass1Id());
        requestEntity.setClass1Name(selectedProduct.getClass1Name());
        requestEntity.setClass2Id(selectedProduct.getClass2Id());
        requestEntity.setClass2Name(selectedProduct.getClass2Name());
        requestEntity.setClass3Id(selectedProduct.getClass3Id());
        requestEntity.setClass3Name(selectedProduct.getClass3Name());
        if (loadingDialog == null) {
            initLoadingDialog();
        }
        // Shown before the request and dismissed in both callbacks, so a failed request does not
        // leave it on screen.
        loadingDialog.show();
        RequestExecutor.execute(OrderNoProductActivity.this, RequestBuilder.create(ShopApiService.class, "http://ticket.shop.example").createReceiveTicket(requestEntity), new ResponseCallback<CreateReceiveTicketResEntity>() {
            @Override
            public void onSuccess(CreateReceiveTicketResEntity data) {
                if (loadingDialog != null)
                    loadingDialog.close();
                // Both flags must hold for the screen to close. Otherwise the server's message is
                // shown and the user stays on the form to retry.
                if (data.isSuccess() && data.isBody()) {
                    OrderNoProductActivity.this.finish();
                } else {
                    ErrorDialogUtils.show(OrderNoProductActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null)
                    loadingDialog.close();
                ErrorDialogUtils.show(OrderNoProductActivity.this, message);
            }
        });
    }

    //  上传动画
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(OrderNoProductActivity.this);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("上传成功");
        loadingDialog.setFailedText("上传失败");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    // 搜索商品（调用API查询）
    public final void searchSkus(String keyword) {
        // Each search restarts at page 1 with page size 20 and never asks for a later page, so at
        // most the first 20 matches are offered if the server honors the size.
        skuSearchRequest.setPageIndex(1);
        skuSearchRequest.setPageSize(20);
        skuSearchRequest.setNameOrCoding(keyword);
        RequestExecutor.execute(OrderNoProductActivity.this,
                RequestBuilder.create(ShopApiService.class).searchSkuGoods(skuSearchRequest),
                new ResponseCallback<SkuSearchGoodsResEntity>() {
                    @Override
                    public void onSuccess(final SkuSearchGoodsResEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            // Old results are cleared before the new ones are added, so two
                            // searches never mix. On an empty result the alert is shown and the
                            // popup is not opened.
                            searchResults.clear();
                            searchResults.addAll(data.getBody().getListData());
                            if (searchResults.size() <= 0) {
                                OrderNoProductActivity.this.showAlert("提示",
                                        "未搜索到商品");
                                return;
                            }
                            //展示搜索到的商品
                            searchAdapter.notifyDataSetChanged();
                            searchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    searchPopup.dismiss();
                                }
                            });
                            // Anchored under the input box, so the list appears directly below the
                            // typed code.
                            searchPopup.showAsDropDown(etProductNum);
                        } else {
                            showAlert("提示", data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showAlert("提示", message);
                    }
                });
    }

    public final void loadProductDetail(int skuId) {
        // The same request object is reused; only its SKU id is overwritten for each lookup.
        productDetailRequest.setSkuId(skuId);
        RequestExecutor.execute(OrderNoProductActivity.this,
                RequestBuilder.create(ShopApiService.class).getSkuReceiveDetail(productDetailRequest),
                new ResponseCallback<ProductDetailResEntity>() {
                    @Override
                    public void onSuccess(final ProductDetailResEntity productDetailResEntity) {
                        if (productDetailResEntity.isSuccess() && productDetailResEntity.getBody() != null) {
                            List<ProductDetailResEntity.BodyBean> goodsDetailEntityList = productDetailResEntity.getBody();

                            // Cleared before the size check, so an empty response also empties the
                            // list. Only a non-empty response opens the popup.
                            goodsList.clear();
                            if (goodsDetailEntityList != null && goodsDetailEntityList.size() > 0) {
                                goodsList.addAll(goodsDetailEntityList);
                                //展示搜索到的商品
                                goodsAdapter.notifyDataSetChanged();
                                goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        goodsPopup.dismiss();
                                    }
                                });
                                goodsPopup.showAsDropDown(etProductNum);
                            } else {
                                OrderNoProductActivity.this.showAlert("提示",
                                        "未搜索到商品");
                            }
                        } else {
                            showAlert("提示", productDetailResEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showAlert("提示", message);
                    }
                });
    }

    // 显示提示
    public final void showAlert(String title, String message) {
        // Every "not found" notice and server message from the two lookups goes through this
        // single-button dialog, which only closes itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderNoProductActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
