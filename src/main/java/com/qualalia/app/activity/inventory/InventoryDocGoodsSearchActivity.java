/*
 * Shows the goods of one inventory plan as expandable groups with their total count and total
 * difference amount, and lets the user find a SKU by typing a keyword or by scanning. onCreate
 * reads the plan id, end time and task name from the "data" bundle extra, builds both adapters
 * over the shared lists docItems and searchResults, builds the popup, requests the plan's goods
 * and then attaches listeners. A keyword goes to the server search, and the hits appear in a
 * popup. Picking a hit, or receiving a SkuEvent from the scanner, walks docItems to expand and
 * select the matching child and collapse the other groups. If nothing matches, an error dialog is
 * shown.
 */
package com.qualalia.app.activity.inventory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.qualalia.app.adapter.InventoryDocGoodsAdapter;
import com.qualalia.app.adapter.PopSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.DocGoodsReqEntity;
import com.qualalia.app.entity.DocGoodsResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.view.CountDownTextView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.zxing.ui.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import unnamed.ErrorDialogUtils;
import unnamed.SkuEvent;
import unnamed.DensityUtil2;
import org.greenrobot.eventbus.Subscribe;

public class InventoryDocGoodsSearchActivity extends BaseActivity {

    ImageView ivBack;
    EditText etSearch;
    LinearLayout llScan;
    LinearLayout llSearch;
    RecyclerView rvGoods;
    TextView tvTotalNum;
    StickyHeaderLayout stickHeader;
    TextView tvDiffAmount;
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

    private InventoryDocGoodsAdapter goodsAdapter;
    /**
     * Backing list for goodsAdapter, shared by reference, so it is always refilled in place and
     * never reassigned.
     */
    private List<DocGoodsResEntity.BodyBean.DocItemListBean> docItems;
    /**
     * Read once from the launch extras and sent with every goods request.
     */
    private int shopPlanId;
    private PopupWindow popupWindow;
    private PopSearchGoodsAdapter popAdapter;
    /**
     * Backing list for popAdapter; a popup click position indexes straight into it, so it must not
     * change while the popup is showing.
     */
    private List<SearchGoodsEntity.BodyBean.ListDataBean> searchResults;
    private long endTime;
    private String taskName;
    /**
     * Kept as a field so the search and scan handlers can scroll the goods list.
     */
    private LinearLayoutManager layoutManager;
    private RecyclerView popRecyclerView;


    /**
     * Requests the goods of shopPlanId. On success it replaces docItems and the two totals, and on
     * a non-success response it toasts the server message. A transport failure does nothing, so
     * the previous list and totals stay on screen.
     */
    private void loadDocGoods() {
        DocGoodsReqEntity docGoodsReqEntity = new DocGoodsReqEntity();
        docGoodsReqEntity.setShopPlanId(shopPlanId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getDocGoodsView(docGoodsReqEntity),
                new ResponseCallback<DocGoodsResEntity>() {
                    @Override
                    public void onSuccess(DocGoodsResEntity response) {
                        if (response.isSuccess()) {
                            // The list is cleared and refilled rather than replaced because
                            // goodsAdapter holds this same list object.
                            docItems.clear();
                            docItems.addAll(response.getBody().getDocItemList());

                            // Appending "" turns the number into text, so setText never takes an
                            // int value as a string resource id.
                            tvTotalNum.setText(response.getBody().getTotalCount() + "");
                            tvDiffAmount.setText(response.getBody().getTotalDiffAmount() + "");
                            goodsAdapter.notifyDataChanged();
                        } else {
                            ToastUtil.show(InventoryDocGoodsSearchActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    private void loadData(){
        loadDocGoods();
    }

    /**
     * Builds the search result popup once: 280dp wide, wrapping its content height, and focusable
     * through the last constructor argument. It sets popAdapter on the list, so it must run after
     * initViews has created that adapter.
     */
    private void initPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        popRecyclerView = popView.findViewById(R.id.rcv_goods);
        popupWindow = new PopupWindow(popView,
                DensityUtil2.dp2px(this, 280f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background plus outside touchability lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popRecyclerView.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_gray_line)
                , RecyclerView.VERTICAL));
        popRecyclerView.setAdapter(popAdapter);
    }

    private void initViews() {
        // getBundleExtra returns null when the launcher put no "data" bundle, and these calls
        // would then throw, so the extra is a precondition of this screen.
        shopPlanId = getIntent().getBundleExtra("data").getInt("shopPlanId");
        endTime = getIntent().getBundleExtra("data").getLong("endTime");
        taskName = getIntent().getBundleExtra("data").getString("taskName");

        tvDealName.setText(taskName);
        ctvTime.init();
        // end time arrives in seconds
        ctvTime.setEndTime(endTime * 1000);
        docItems = new ArrayList<>();
        // The adapter and the layout manager must exist before bindListeners and before the goods
        // response arrives, since both use them.
        goodsAdapter = new InventoryDocGoodsAdapter(this, docItems);
        layoutManager = new LinearLayoutManager(this);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setAdapter(goodsAdapter);

        searchResults = new ArrayList<>();
        popAdapter = new PopSearchGoodsAdapter(this, searchResults);
        stickHeader.setSticky(true);
    }

    /**
     * Called after loadData, but the request is asynchronous, so the listeners are normally in
     * place before any result lands.
     */
    private void bindListeners(){
        goodsAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            InventoryDocGoodsAdapter goodsAdapter = (InventoryDocGoodsAdapter) adapter;
            // toggle the clicked group
            if (goodsAdapter.isGroupExpanded(groupPosition)) {
                goodsAdapter.collapseGroup(groupPosition);
            } else {
                goodsAdapter.expandGroup(groupPosition);
            }

        });


        // The keyboard is hidden for every editor action. Only the search action consumes the
        // event, and an empty keyword is ignored without a request.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager inputMethodManager=(InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWords = etSearch.getText().toString();
                if (!TextUtils.isEmpty(keyWords)) {
                    searchGoods(keyWords);
                }
                return true;
            }
            return false;
        });

        // The popup is dismissed and the query cleared before matching, so the popup and text
        // field are reset even when the SKU is absent.
        popAdapter.setOnItemClickListener(position -> {
            popupWindow.dismiss();
            if (etSearch != null) {
                etSearch.setText("");
            }
            // expand and scroll to the group holding the chosen SKU, collapse the others
            boolean isShow = false;
            int groupPos = -1;
            // Each group is collapsed after its children are checked unless it held a match. If a
            // SKU appears in groups 1 and 3, both stay expanded, groups 0 and 2 collapse, and the
            // selection ends on the match in group 3.
            if (docItems.size() > 0) {
                for (int i = 0; i < docItems.size(); i++) {
                    if (docItems.get(i).getDocItems().size() > 0) {
                        for (int j = 0; j < docItems.get(i).getDocItems().size(); j++) {
                            // skuId values are compared with equals, so a null skuId on the search
                            // hit would throw here.
                            if (searchResults.get(position).getSkuId().equals(docItems.get(i).getDocItems().get(j).getSkuId())) {
                                isShow = true;
                                groupPos = i;
                                String msg = "\u7ec4===\u300b" + i + "\u5b50===\u300b" + j;
                                goodsAdapter.expandGroup(i);
                                if (i == 0 && j == 0) {
                                    layoutManager.scrollToPositionWithOffset(j, 0);
                                } else {
                                    layoutManager.scrollToPositionWithOffset(goodsAdapter.getPositionForChild(i, j), -DensityUtil2.dp2px(InventoryDocGoodsSearchActivity.this, 50f));
                                }
                                goodsAdapter.setSelectedPosition(i, j);
                            }
                        }
                    }
                    if (i != groupPos) {
                        goodsAdapter.collapseGroup(i);
                    }

                }
            }
            // An empty docItems, for example before the goods response arrives, always ends in
            // this dialog.
            if (!isShow) {
                ErrorDialogUtils.show(this, "\u76d8\u70b9\u5dee\u5f02\u91d1\u989d\u5217\u8868\u65e0\u6b64\u5546\u54c1\uff01");
            }
        });
    }

    /**
     * ButterKnife.bind must come first because it fills the view fields that initViews writes to.
     * initViews must precede initPopup and bindListeners, which use the adapters it creates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_doc_goods);
        ButterKnife.bind(this);
        initViews();
        initPopup();
        loadData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens only here, so the subscription stays alive while CaptureActivity
        // is in front and a scan posted then still reaches refreshTAB.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the isRegistered check prevents
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wired to iv_back and ll_scan by the view binding class; other ids fall through and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_scan:
                // The scanner is started without requesting an activity result; refreshTAB is the
                // only path here that takes a scanned code.
                Bundle data = new Bundle();
                data.putString("type", "diversity");
                ActivityNavigator.start(this, CaptureActivity.class, data);
                break;
        }
    }

    /**
     * Runs on the main thread, as it touches the adapter and the layout manager. The scanned
     * content is compared with the string form of each skuId, so a skuId of 1024 matches the
     * content "1024".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(SkuEvent content) {
        // locate the scanned SKU in the list, or show a notice when it is absent
        String content2 = content.getContent();
        boolean isShow = false;
        int groupPos = -1;
        if (docItems.size() > 0) {
            for (int i = 0; i < docItems.size(); i++) {
                if (docItems.get(i).getDocItems().size() > 0) {
                    for (int j = 0; j < docItems.get(i).getDocItems().size(); j++) {
                        if (content2.equals(docItems.get(i).getDocItems().get(j).getSkuId() + "")) {
                            isShow = true;
                            groupPos = i;
                            String msg = "\u7ec4===\u300b" + i + "\u5b50===\u300b" + j;
                            goodsAdapter.expandGroup(i);
                            if (i == 0 && j == 0) {
                                layoutManager.scrollToPositionWithOffset(j, 0);
                            } else {
                                layoutManager.scrollToPositionWithOffset(goodsAdapter.getPositionForChild(i, j), -DensityUtil2.dp2px(InventoryDocGoodsSearchActivity.this, 50f));
                            }
                            goodsAdapter.setSelectedPosition(i, j);
                        }
                    }
                }
                if (i != groupPos) {
                    goodsAdapter.collapseGroup(i);
                }
            }
        }
        if (!isShow) {
            ErrorDialogUtils.show(InventoryDocGoodsSearchActivity.this, "\u76d8\u70b9\u5dee\u5f02\u91d1\u989d\u5217\u8868\u65e0\u6b64\u5546\u54c1\uff01");
        }
    }

    /**
     * Searches goods by name or code and shows the results in the popup.
     *
     * @param words name or code to search for
     */
    private void searchGoods(String words) {
        SearchGoodsReqEntity searchGoodsReqEntity = new SearchGoodsReqEntity();
        searchGoodsReqEntity.setNameOrCoding(words);
        searchGoodsReqEntity.setPageIndex(1);
        searchGoodsReqEntity.setPageSize(20);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoods(searchGoodsReqEntity),
                new ResponseCallback<SearchGoodsEntity>() {
                    @Override
                    public void onSuccess(SearchGoodsEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            if (data.getBody() != null) {
                                searchResults.clear();
                                searchResults.addAll(data.getBody().getListData());
                                // searchResults is already cleared at this point, so returning
                                // here leaves it empty and the popup is never shown with no rows.
                                if (searchResults.size() <= 0) {
                                    showAlertDialog("\u63d0\u793a", "\u672a\u641c\u7d22\u5230\u5546\u54c1");
                                    return;
                                }
                                popAdapter.notifyDataSetChanged();
                                // The popup opens below the search bar, using the fixed width set
                                // in initPopup.
                                popupWindow.showAsDropDown(llSearch);
                            } else {
                                showAlertDialog("\u63d0\u793a", "\u672a\u641c\u7d22\u5230\u5546\u54c1");
                            }
                        } else {
                            showAlertDialog("\u63d0\u793a", data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {

                    }
                }
        );
    }


    /**
     * Shows a dialog with a single confirm button.
     *
     * @param defineContent dialog title
     * @param title         dialog message
     */
    private void showAlertDialog(String defineContent, String title) {
        // The dialog has only a confirm button, which just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(defineContent);
        builder.setMessage(title);
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
