/*
 * Shows the store's personal page: the shop and manager names read from the QMShopTool
 * preferences, a set of entries that open other activities, and a badge on the online-order entry
 * with the count of applications waiting for audit. initData builds the badge and fills the names.
 * initView then reads the shop id from the same preferences and fetches the count through
 * loadWaitApplyNum, so initData has to run first. Taps come from the view binding into
 * onViewClicked, which opens a screen and logs a statistics event keyed by shop and user id.
 * Between onResume and onDestroyView the fragment is registered on EventBus, and a refresh event
 * then reloads the shop name and, once dataLoaded is set, the badge.
 */
package com.qualalia.app.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qualalia.app.R;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.activity.BreakageActivity;
import com.qualalia.app.activity.WebActivity;
import com.qualalia.app.activity.WipOrderSubmitActivity;
import com.qualalia.app.activity.order.PurchaseOrderActivity;
import com.qualalia.app.activity.order.StoreOrderActivity;
import com.qualalia.app.activity.receipt.RecycleRecordActivity;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.WaitApplyNumReqEntity;
import com.qualalia.app.entity.WaitApplyNumResEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.StatisticsHelper;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class MineFragemnt extends LazyFragment {
    /**
     * View fields filled by MineFragemnt_ViewBinding from the inflated layout and set back to null
     * by its unbind, so they can only be used between those two calls.
     */
    public LinearLayout llShopInfo;
    public LinearLayout llOrderForm;
    public ImageView ivOrderForm;
    public TextView tvPurchaseOrder;
    public TextView tvOrderForm;
    public LinearLayout llReceipt;
    public ImageView ivReceipt;
    public TextView tvReceipt;
    public CardView cvPurchaseOrder;
    public View viewLineMineService;
    public TextView tvMineService;
    public LinearLayout llOrderSubmission;
    public ImageView ivOrderSubmission;
    public TextView tvOrderSubmission;
    public View viewOrderSubmission;
    public LinearLayout llReportLoss;
    public ImageView ivReportLoss;
    public TextView tvReportLoss;
    public View viewReportLoss;
    public LinearLayout llAllocation;
    public ImageView ivAllocation;
    public LinearLayout llRecovery;
    public TextView tvRecovery;
    public LinearLayout llOnlineOrder;
    public ImageView ivOnlineOrder;
    public TextView tvName;
    public TextView tvShopowner;
    public LinearLayout llShopOrder;
    public LinearLayout llStore;

    /**
     * Copies of the names last read from preferences; shopName is reloaded by refreshTAB, but
     * shopManagerName only by initData.
     */
    public String shopName;
    public String shopManagerName;
    /**
     * Helper over the QMShopTool store, created in initData and replaced in refreshTAB; initView
     * and the click handlers read shop and user ids through it, so it is null until initData runs.
     */
    public PrefsHelper shopToolCache;

    /**
     * Kept as a field so that refreshTAB, through initView, updates the same badge instead of
     * attaching a new one.
     */
    public QBadgeView onlineOrderBadge;

    public static MineFragemnt newInstance() {
        return new MineFragemnt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgament_mine;
    }

    @Override
    public void initData() {
        // Binding the badge to llOnlineOrder needs that field already set by the view binding; the
        // badge sits at the top end corner with white text on red, shifted by the 10 and -3
        // offsets.
        onlineOrderBadge = new QBadgeView(getActivity());
        onlineOrderBadge.bindTarget(llOnlineOrder);
        onlineOrderBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        onlineOrderBadge.setBadgeBackgroundColor(getResources().getColor(R.color.text_red));
        onlineOrderBadge.setBadgeTextSize(9, true);
        onlineOrderBadge.setGravityOffset(10, -3, true);
        onlineOrderBadge.setBadgeTextColor(getResources().getColor(R.color.white));

        // get returns the stored value as an Object, and the casts need it to be a String; the
        // empty defaults leave the name blank and the manager label showing only its prefix when
        // nothing is stored.
        shopToolCache = new PrefsHelper(getContext(), "QMShopTool");
        shopName = (String) shopToolCache.get("QMShopName", "");
        shopManagerName = (String) shopToolCache.get("shopManagerName", "");
        tvName.setText(shopName);
        tvShopowner.setText("店长: " + shopManagerName);
    }

    @Override
    public void initView() {
        // The cast unboxes an Integer, so the id must be stored as an int; with no stored id the
        // request is sent with shop id 0.
        int shopId = (int) shopToolCache.get("QMShopId", 0);
        loadWaitApplyNum(shopId, onlineOrderBadge);
    }

    /**
     * Asks the shop API how many applications are waiting for audit at the given shop and writes
     * that number to the given badge. The badge parameter is final so the callback can capture it,
     * and it hides the field of the same name. Only a response whose isSuccess is true changes the
     * badge; a failure or an unsuccessful response leaves the last count showing.
     */
    public final void loadWaitApplyNum(int shopId, final QBadgeView onlineOrderBadge) {
        WaitApplyNumReqEntity waitApplyNumReqEntity = new WaitApplyNumReqEntity();
        waitApplyNumReqEntity.setShopId(shopId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getWaitAuditedApplyNum(waitApplyNumReqEntity), new ResponseCallback<WaitApplyNumResEntity>() {
            @Override
            public void onSuccess(WaitApplyNumResEntity response) {
                if (response.isSuccess()) {
                    String message = "successCall getWaitApplyNum:" + response.getBody().getWaitAuditedApplyNum();
                    onlineOrderBadge.setBadgeNumber(response.getBody().getWaitAuditedApplyNum());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                String message = "failCall getWaitApplyNum :" + errorMsg;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onResume so that no event reaches the fragment after its
        // views are gone; the check skips the call when the fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the page, while registration lasts until onDestroyView,
        // and EventBus refuses to register the same subscriber twice, so this check is what makes
        // repeated resumes harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Chooses the action by the id of the tapped view. Each case opens one activity, then logs an
     * event with the entry's label, the shop id and the user id as strings; with nothing stored
     * these are "0" and "0". Ids that the binding routes here without a case, ll_shop_info and
     * iv_user, fall through and do nothing.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_shop_order://门店订单
                ActivityNavigator.startActivity(getContext(), StoreOrderActivity.class);
                // QMUserId is read as a long, so it must be stored as a Long; the 0l default keeps
                // the boxed type matching the cast.
                StatisticsHelper.onEvent(getActivity(), "门店订单", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_online_order://在线订单列表
                bundle = new Bundle();
                // WebActivity gets type 1 here. The two PurchaseOrderActivity cases below open the
                // same screen and tell it apart by type: 0 for the order form and 1 for the
                // receipt.
                bundle.putInt("type", 1);
                ActivityNavigator.startActivity(getContext(), WebActivity.class, bundle);
                StatisticsHelper.onEvent(getActivity(), "线上订单", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_order_form://订货单
                bundle = new Bundle();
                bundle.putInt("type", 0);
                ActivityNavigator.startActivity(getContext(), PurchaseOrderActivity.class, bundle);
                StatisticsHelper.onEvent(getActivity(), "订货单", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_receipt://收货单
                bundle = new Bundle();
                bundle.putInt("type", 1);
                ActivityNavigator.startActivity(getContext(), PurchaseOrderActivity.class, bundle);
                StatisticsHelper.onEvent(getActivity(), "收货单", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_order_submission://工单提报
                ActivityNavigator.startActivity(getContext(), WipOrderSubmitActivity.class);
                StatisticsHelper.onEvent(getActivity(), "工单提报", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_report_loss://报损
                ActivityNavigator.startActivity(getContext(), BreakageActivity.class);
                StatisticsHelper.onEvent(getActivity(), "报损", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_allocation://调拨
                ActivityNavigator.startActivity(getContext(), AllotActivity.class);
                StatisticsHelper.onEvent(getActivity(), "调拨", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
            case R.id.ll_recovery://回收
                ActivityNavigator.startActivity(getContext(), RecycleRecordActivity.class);
                StatisticsHelper.onEvent(getActivity(), "回收", String.valueOf((int) shopToolCache
                        .get("QMShopId", 0)), String.valueOf((long) shopToolCache
                        .get("QMUserId", 0l)));
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to tvName. It reloads the shop name from a fresh
     * preferences helper and, once the page has loaded, refreshes the badge count, but leaves the
     * manager name as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        // A new helper over the same store is created so the shop name is read again rather than
        // taken from the copy held since initData.
        shopToolCache = new PrefsHelper(getContext(), "QMShopTool");
        shopName = (String) shopToolCache.get("QMShopName", "");
        tvName.setText(shopName);
        // The badge is made by initData in the lazy load, which asks for the count itself; the
        // event (posted by HomeFragment at start) can come before this page has loaded.
        if (dataLoaded) {
            initView();
        }
    }

}
