/*
 * Runs the inventory-count screen for one shop plan. It reads the plan id, document type, end
 * time, task name and status from the launching intent's "data" bundle, then shows two fragment
 * pages in a ViewPager: goods still to count and goods already counted, with tabs built by
 * navigatorAdapter. The fragments call back through inventory and onInventoryChanged to update the
 * header counts and to store the list of uncounted items, which decides whether the submit button
 * prompts or posts the document. A search in the text box lists matching goods in a dropdown
 * popup. Picking one looks up that goods' document item and opens a detail screen chosen by the
 * item's status.
 */
package com.qualalia.app.activity.inventory;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.adapter.PopSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.DocItemList2CheckResEntity;
import com.qualalia.app.entity.SearchDocItemReq;
import com.qualalia.app.entity.SearchDocItemRes;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.entity.SubmitDocReq;
import com.qualalia.app.entity.SubmitDocRes;
import com.qualalia.app.fragment.inventory.InventoryDocGoodsFragment;
import com.qualalia.app.fragment.inventory.UnInventoryDocGoodsFragment;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.CountDownTextView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.zxing.ui.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.ActivityNavigator;
import unnamed.DensityUtil;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import io.reactivex.functions.Consumer;
import unnamed.ErrorDialogUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;

public class InventoryDocGoodsInventActivity extends BaseActivity implements UnInventoryDocGoodsFragment.OnInventoryListener, InventoryDocGoodsFragment.OnInventoryListener {

    ImageView ivBack;
    ClearEditText etSearch;
    ImageView ivScan;
    LinearLayout llSearch;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView tvWaitInventNum;
    TextView tvInventNum;
    TextView tvSubmit;
    TextView tvDealDes;
    TextView tvDealName;
    ConstraintLayout clContentHead;
    TextView tvTaskDes;
    CountDownTextView ctvTime;
    ConstraintLayout clNotContent;
    TextView tvAlreadyBeginTimeEx;
    TextView tvAlreadyBeginTime;
    TextView tvAlreadyEndTimeEx;
    TextView tvAlreadyEndTime;
    ConstraintLayout clAlreadyContent;
    CardView cvContent;

    /**
     * Copied from the intent bundle in initViews; if the bundle is absent these ints stay 0 and
     * taskName stays null.
     */
    private int shopPlanId;
    private int docType;
    private Bundle intentData;
    private int status;

    private List<Fragment> fragments;
    private List<String> tabTitles;
    private MyFragmentPagerAdapter pagerAdapter;
    private LoadingDialog searchDialog;
    /**
     * Shared by reference with popAdapter. requestGoodsSearch clears and refills this same list,
     * and the popup's item click indexes into it, so it must not be reassigned after popAdapter is
     * built.
     */
    private List<SearchGoodsEntity.BodyBean.ListDataBean> searchGoods;
    private PopSearchGoodsAdapter popAdapter;
    private RecyclerView rcvGoods;
    private PopupWindow popupWindow;
    /**
     * Set only by onInventoryChanged, which a fragment calls with the items still to count. The
     * submit click shows a prompt while it is null or not empty and calls submitDoc once it is
     * empty.
     */
    private List<DocItemList2CheckResEntity.BodyBean> checkItems;
    private LoadingDialog submitDialog;

    /**
     * Holds seconds as read from the bundle; initViews converts it to milliseconds before passing
     * it to the countdown view.
     */
    private long endTime;
    private String taskName;

    /**
     * Supplies the CommonNavigator with one title view per tabTitles entry and a single line
     * indicator. getCount returns 0 while tabTitles is still null, so no title is asked for before
     * initViews fills the list.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return tabTitles == null ? 0 : tabTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            // The size passed is the pixel value of 6 dp, computed for the current context.
            simplePagerTitleView.setTextSize(DensityUtil.dip2px(context, 6));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange_color));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
            simplePagerTitleView.setText(tabTitles.get(index));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap on a title switches the ViewPager to the page with the same index.
                    // This relies on tabTitles and fragments being added in the same order.
                    viewPager.setCurrentItem(index);
                }
            });

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // In wrap-content mode the line width follows the title text width rather than the
            // whole tab width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            float navigatorHeight = DensityUtil.dip2px(context, 2);
            float borderRadius = DensityUtil.dip2px(context, 5);
            linePagerIndicator.setLineHeight(navigatorHeight);
            // The 5 dp value computed above is applied as the line's horizontal offset.
            linePagerIndicator.setXOffset(borderRadius);
            linePagerIndicator.setColors(context.getResources().getColor(R.color.orange));
            return linePagerIndicator;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order of steps matters. Views must be bound before initViews touches them, and
        // initViews creates popAdapter, which initPopup hands to the RecyclerView and
        // bindListeners attaches a click listener to. Calling them in another order would leave a
        // null adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_doc_goods_invent_new);
        ButterKnife.bind(this);
        initViews();
        initPopup();
        bindListeners();
    }

    /**
     * Created on the first search only. The dialog blocks the back key while shown and plays its
     * animation once.
     */
    private void initSearchDialog() {
        searchDialog = new LoadingDialog(this);
        searchDialog.setLoadingText("\u641c\u7d22skuId\u4e2d...");
        searchDialog.setSuccessText("\u641c\u7d22\u6210\u529f");
        searchDialog.setFailedText("\u641c\u7d22\u5931\u8d25");
        searchDialog.setInterceptBack(true);
        searchDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        searchDialog.setRepeatCount(1);
    }

    private void initPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        rcvGoods = view.findViewById(R.id.rcv_goods);
        // The popup is 280 dp wide, sized to its content in height, and focusable, so it takes key
        // and touch input while open.
        popupWindow = new PopupWindow(view, DensityUtil2.dip2px(this, 280), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(popAdapter);
    }

    /**
     * Built on the first submit only and configured like the search dialog: it blocks back, plays
     * the animation once, and has its own loading, success and failure texts.
     */
    private void initSubmitDialog() {
        submitDialog = new LoadingDialog(this);
        submitDialog.setLoadingText("\u63d0\u4ea4\u4e2d...");
        submitDialog.setSuccessText("\u63d0\u4ea4\u6210\u529f");
        submitDialog.setFailedText("\u63d0\u4ea4\u5931\u8d25");
        submitDialog.setInterceptBack(true);
        submitDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        submitDialog.setRepeatCount(1);
    }

    private void initViews() {
        // If the bundle is missing, every field read below keeps its default, and tvDealName is
        // given null text.
        intentData = getIntent().getBundleExtra("data");
        if (intentData != null) {
            shopPlanId = intentData.getInt("shopPlanId");
            docType = intentData.getInt("docType");
            endTime = intentData.getLong("endTime");
            taskName = intentData.getString("taskName");
            status = intentData.getInt("status");
        }
        //处理Head
        tvDealName.setText(taskName);
        ctvTime.togglePause();
        // endTime arrives in seconds and the view is given milliseconds; for example 90 becomes
        // 90000.
        ctvTime.setEndTime(endTime * 1000);

        // The order of adds fixes the page indices: page 0 is the uncounted list and page 1 the
        // counted list, matching the two tab titles added below.
        fragments = new ArrayList<>();
        UnInventoryDocGoodsFragment fragment = UnInventoryDocGoodsFragment.newInstance(shopPlanId, docType, 1, status);
        fragments.add(fragment);
        InventoryDocGoodsFragment fragment1 = InventoryDocGoodsFragment.newInstance(shopPlanId, 2, status);
        fragments.add(fragment1);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages created while the other is shown, so each fragment stays
        // attached and can report its counts to this activity without being visited.
        viewPager.setOffscreenPageLimit(2);

        // Filled before the navigator receives navigatorAdapter at the end of this method, so
        // getCount already returns 2 when the tabs are first built.
        tabTitles = new ArrayList<>();
        tabTitles.add("\u672a\u76d8\u70b9");
        tabTitles.add("\u5df2\u76d8\u70b9");

        searchGoods = new ArrayList<>();
        popAdapter = new PopSearchGoodsAdapter(this, searchGoods);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @SuppressLint("CheckResult")
    private void bindListeners() {
        // Only the first click in any 2000 ms window passes the throttle, so a quick double tap
        // cannot submit the document twice.
        RxView.clicks(tvSubmit).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                //判断当前盘点完成没
                if (checkItems == null || checkItems.size() > 0) {
                    XPopup.Builder builder = new XPopup.Builder(InventoryDocGoodsInventActivity.this);
                    builder.dismissOnTouchOutside(false);
                    ConfirmPopupView confirmPopupView = builder
                            .asConfirm("", "\u76d8\u70b9\u5168\u90e8\u5546\u54c1\u540e\u53ef\u63d0\u4ea4",
                                    "", "\u786e\u5b9a", null,
                                    null, true);
                    TextView tvConfirm = confirmPopupView.getConfirmTextView();
                    tvConfirm.setTextColor(getResources().getColor(R.color.orange));
                    TextView content = confirmPopupView.getContentTextView();
                    content.setTextColor(getResources().getColor(R.color.text_black));
                    confirmPopupView.show();
                } else {
                    submitDoc(shopPlanId);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String skuId = etSearch.getText().toString();
                    // Empty text is ignored, but the search action is still reported as handled.
                    if (!TextUtils.isEmpty(skuId)) {
                        requestGoodsSearch(skuId);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        popAdapter.setOnItemClickListener(new PopSearchGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing a result closes the popup and clears the box. It then asks for the
                // document item of the chosen goods' skuId within this plan.
                popupWindow.dismiss();
                if (etSearch != null) {
                    etSearch.setText("");
                }
                requestDocItem(searchGoods.get(position).getSkuId(), shopPlanId);
            }
        });
    }

    /**
     * Sends the typed text as name-or-code and asks for the first page of at most 20 results. The
     * dialog is created on the first call, shown on every call and closed in every callback branch.
     */
    private void requestGoodsSearch(String skuId) {
        if (searchDialog == null) {
            initSearchDialog();
        }
        searchDialog.show();
        SearchGoodsReqEntity reqEntity = new SearchGoodsReqEntity();
        reqEntity.setNameOrCoding(skuId);
        reqEntity.setPageIndex(1);
        reqEntity.setPageSize(20);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoods(reqEntity), new ResponseCallback<SearchGoodsEntity>() {
            @Override
            public void onSuccess(SearchGoodsEntity response) {
                // A successful response replaces the contents of the shared list. An empty result
                // shows an alert, closes the dialog and returns before the popup opens. Otherwise
                // the adapter is notified and the popup drops below llSearch.
                if (response.isSuccess() && response.getBody() != null) {
                    if (response.getBody() != null) {
                        searchGoods.clear();
                        searchGoods.addAll(response.getBody().getListData());
                        if (searchGoods.size() <= 0) {
                            showAlert("\u63d0\u793a", "\u672a\u641c\u7d22\u5230\u5546\u54c1");
                            if (searchDialog != null) {
                                searchDialog.close();
                            }
                            return;
                        }
                        popAdapter.notifyDataSetChanged();
                        popupWindow.showAsDropDown(llSearch);
                    } else {
                        showAlert("\u63d0\u793a", "\u672a\u641c\u7d22\u5230\u5546\u54c1");
                    }
                } else {
                    // A response that is not successful or has no body shows the server's message
                    // instead.
                    showAlert("\u63d0\u793a", response.getMessage());
                }
                if (searchDialog != null) {
                    searchDialog.close();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A request failure only closes the dialog; no message is shown to the user.
                if (searchDialog != null) {
                    searchDialog.close();
                }
            }
        });
    }

    /**
     * Called by the view binding for the back and scan icons. Scan opens CaptureActivity with type
     * "inventory" and the current shopPlanId.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan:
                Bundle bundle = new Bundle();
                bundle.putString("type", "inventory");
                bundle.putInt("shopPlanId", shopPlanId);
                ActivityNavigator.start(this, CaptureActivity.class, bundle);
                break;
        }
    }

    //提交整个单据
    private void submitDoc(int shopPlanId) {
        if (submitDialog == null) {
            initSubmitDialog();
        }
        submitDialog.show();
        SubmitDocReq req = new SubmitDocReq();
        req.setShopPlanId(shopPlanId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).submitDoc(req), new ResponseCallback<SubmitDocRes>() {
            @Override
            public void onSuccess(SubmitDocRes response) {
                if (response.isSuccess() && response.isBody()) {
                    finish();
                } else {
                    ErrorDialogUtils.show(InventoryDocGoodsInventActivity.this, response.getMessage());
                }
                if (submitDialog != null) {
                    submitDialog.close();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (submitDialog != null) {
                    submitDialog.close();
                }
                ErrorDialogUtils.show(InventoryDocGoodsInventActivity.this, errorMessage);
            }
        });
    }

    @Override
    public void onInventoryChanged(String account, List<DocItemList2CheckResEntity.BodyBean> bodyList) {
        checkItems = bodyList;
        tvWaitInventNum.setText(account);
    }

    @Override
    public void onCountChanged(String account) {
        tvInventNum.setText(account);
    }

    /**
     * Chooses the next screen from the item's status. Status 1 opens InventoryNoSureActivity with
     * account "0", docItemStatus 1 and submitStatus 0. Status 2 opens InventoryDoSureActivity with
     * account set to checkTotal as text, docItemStatus 2 and submitStatus 1. Any other status
     * opens nothing. Both branches forward this screen's status.
     */
    private void requestDocItem(int skuId, int shopPlanId) {
        SearchDocItemReq req = new SearchDocItemReq();
        req.setShopPlanId(shopPlanId);
        req.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchDocItem(req), new ResponseCallback<SearchDocItemRes>() {
            @Override
            public void onSuccess(SearchDocItemRes response) {
                if (response.getBody() != null && response.isSuccess()) {
                    if (response.getBody().getStatus() == 1) {
                        //跳转
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("searchEntity", response.getBody());
                        bundle.putString("account", String.valueOf(0));
                        bundle.putInt("docItemStatus", 1);
                        bundle.putInt("submitStatus", 0);
                        bundle.putInt("status", status);
                        ActivityNavigator.start(InventoryDocGoodsInventActivity.this, InventoryNoSureActivity.class, bundle);
                    } else if (response.getBody().getStatus() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("searchEntity", response.getBody());
                        bundle.putString("account", response.getBody().getCheckTotal() + "");
                        bundle.putInt("docItemStatus", 2);
                        bundle.putInt("submitStatus", 1);
                        bundle.putInt("status", status);
                        ActivityNavigator.start(InventoryDocGoodsInventActivity.this, InventoryDoSureActivity.class, bundle);
                    }
                } else {
                    ErrorDialogUtils.show(InventoryDocGoodsInventActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                ErrorDialogUtils.show(InventoryDocGoodsInventActivity.this, errorMessage);
            }
        });
    }

    /**
     * Shows a titled message with a single button that only dismisses the dialog.
     */
    private void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
