/*
 * Shows the shopping cart as grouped goods in a RecyclerView and lets the user delete items,
 * change their quantity, and expand or collapse each group. After the view is bound, initFields
 * builds the lists, request objects and adapter, loadGoodsList fetches the groups, and
 * initItemListeners wires the adapter callbacks to network calls. Each item's editCart flag sends
 * a quantity change either to reviseCartNum or to updateOrderDetail. Successful calls reload or
 * update the list and post EventBus events. The fragment also subscribes to CartAllEntity posts
 * and reloads on each one, including those that reviseCartNum posts itself.
 */
package com.qualalia.app.fragment.commodity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.CartAllAdapter;
import com.qualalia.app.entity.DeleteCartProductReqEntity;
import com.qualalia.app.entity.DeleteCartProductResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.commodity.CartAllEntity;
import com.qualalia.app.entity.commodity.DeleteCartEntity;
import com.qualalia.app.entity.commodity.GoodsListReqEntity;
import com.qualalia.app.entity.commodity.GoodsListResEntity;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ResponseCallback;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

public class CartAllFragment extends Fragment {

    public RecyclerView rvCartAll;
    public CartAllAdapter adapter;
    /**
     * Backing list for the adapter, created once in initFields; reloads clear and refill this same
     * instance instead of reassigning it.
     */
    public ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> goodsGroups;
    public GoodsListReqEntity goodsListRequest;
    /**
     * Shared list of ids for delete requests; every delete path clears it and adds exactly one id
     * before calling sendDeleteRequest.
     */
    public List<Integer> selectedIds;
    /**
     * deleteRequest and reviseRequest are single objects reused for every call; each call
     * overwrites their fields before sending.
     */
    public DeleteCartProductReqEntity deleteRequest;
    public ReviseCartSingleNumReqEntity reviseRequest;
    public AddCartNumberDialog numberDialog;
    /**
     * Replaced by buildLoadingDialog before each operation, so close calls in callbacks act on the
     * most recently built dialog; it stays null until the first operation, which is why callbacks
     * check for null.
     */
    public LoadingDialog loadingDialog;

    public static CartAllFragment newInstance() {
        return new CartAllFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container; binding then fills rvCartAll, which initFields needs.
        View view = inflater.inflate(R.layout.fragment_cart_all, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initFields creates goodsGroups, adapter and goodsListRequest, and both
        // loadGoodsList and initItemListeners use them.
        initFields();
        loadGoodsList();
        initItemListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy; the isRegistered check keeps this from failing if
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a second register call on a later start, which EventBus would reject for
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Fetches the cart groups asynchronously; called on view creation, on each CartAllEntity event
     * and after a successful delete.
     */
    public final void loadGoodsList() {
        // whetherToMatch is reset to null on every load, so each list request goes out with that
        // field null.
        goodsListRequest.setWhetherToMatch(null);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getGoodsList(goodsListRequest), new ResponseCallback<GoodsListResEntity>() {
            @Override
            public void onSuccess(GoodsListResEntity response) {
                // A response that is not a success leaves the current list and the UI unchanged.
                if (response.isSuccess()) {
                    goodsGroups.clear();
                    // For example, a response with three groups leaves goodsGroups holding exactly
                    // those three, whatever it held before.
                    goodsGroups.addAll(response.getBody().getGoodsGruop());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getActivity(), message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartOption(CartAllEntity EntityUse) {
        // loadGoodsList returns before its response arrives, so this notify redraws the current
        // data; the new groups appear when the success callback notifies again.
        loadGoodsList();
        adapter.notifyDataSetChanged();
    }

    public final void buildLoadingDialog() {
        // Each call builds a fresh dialog and stores it in the shared field, replacing any earlier
        // reference.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setShowTime(500L);
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initFields() {
        goodsGroups = new ArrayList<>();
        selectedIds = new ArrayList<>();
        adapter = new CartAllAdapter(getContext(), goodsGroups);
        rvCartAll.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCartAll.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvCartAll.setAdapter(adapter);
        goodsListRequest = new GoodsListReqEntity();
        deleteRequest = new DeleteCartProductReqEntity();
        reviseRequest = new ReviseCartSingleNumReqEntity();
    }

    public final void initItemListeners() {
        adapter.setOnItemClickListener(new CartAllAdapter.ItemClickListener() {
            @Override
            public void onChildDeleteClick(int groupPosition) {
                // Each item handler checks connectivity first and returns after a toast, so no
                // dialog or request starts while offline.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // Only groupPosition reaches the delete path; showConfirmDeleteDialog later places
                // it in selectedIds.
                showConfirmDeleteDialog(groupPosition, "提示", "是否确认删除该商品");
            }

            @Override
            public void onChildAddClick(int groupPosition, int childPosition, int cartNum, int formatId, TextView tvCartNum) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // The loading dialog is shown before branching; both request paths close it in
                // their callbacks.
                buildLoadingDialog();
                loadingDialog.show();
                GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.FormatInfoBean formatInfoBean = goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo();
                // Items with editCart equal to 1 change the cart count; all others update the
                // order detail with cartNum.
                if (formatInfoBean.getEditCart() == 1) {
                    reviseCartNum(groupPosition, childPosition, cartNum, formatId, tvCartNum);
                } else {
                    // Sends the adapter's cartNum as the new count, with the item's
                    // procurementItemId and skuId; the model is not changed here, and only the
                    // text view updates on success.
                    updateOrderDetail(goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo().getProcurementItemId(), cartNum, goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getSkuId(), tvCartNum);
                }
            }

            @Override
            public void onChildAccountClick(int groupPosition, int childPosition, int cartNum, int formatId, TextView tvCartNum) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                buildLoadingDialog();
                loadingDialog.show();
                GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.FormatInfoBean formatInfoBean = goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo();
                if (formatInfoBean.getEditCart() == 1) {
                    reviseCartNum(groupPosition, childPosition, cartNum, formatId, tvCartNum);
                } else {
                    // Unlike the add handler, this sends the item's stored num rather than the
                    // cartNum argument, so the server receives the count the model already holds.
                    updateOrderDetail(goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo().getProcurementItemId(), goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo().getNum(), goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getSkuId(), tvCartNum);
                }
            }

            @Override
            public void onChildReduceClick(int groupPosition, int childPosition, int cartNum, int formatId, TextView tvCartNum) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // A new AddCartNumberDialog is created on each click and seeded with the current
                // cartNum as a string argument; nothing is sent until its listener fires.
                numberDialog = AddCartNumberDialog.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(cartNum));
                numberDialog.setArguments(bundle);
                numberDialog.show(getChildFragmentManager(), "AddCartNumberDialog");
                // On confirm, the number dialog is dismissed and the loading dialog shown before
                // the request; for example, entering 5 calls reviseCartNum with 5 or
                // updateOrderDetail with 5.
                numberDialog.setListener(number -> {
                    numberDialog.dismiss();
                    buildLoadingDialog();
                    loadingDialog.show();
                    GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.FormatInfoBean formatInfoBean = goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo();
                    if (formatInfoBean.getEditCart() == 1) {
                        reviseCartNum(groupPosition, childPosition, Integer.valueOf(number), formatId, tvCartNum);
                    } else {
                        // On the order-detail path the model's num is set before the request, so
                        // it keeps the new value whatever the call returns; on the revise path the
                        // model changes only on success.
                        formatInfoBean.setNum(Integer.valueOf(number));
                        updateOrderDetail(goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo().getProcurementItemId(), Integer.valueOf(number), goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getSkuId(), tvCartNum);
                    }
                });
            }

            @Override
            public void onGroupClick(int groupPosition, ConstraintLayout constraintLayoutGroup, RecyclerView rvChildList, ImageView ivArrow) {
                if (constraintLayoutGroup.getVisibility() == View.VISIBLE)
                    ivArrow.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                // Toggles the child list: a visible list becomes GONE with a down arrow, and any
                // other state becomes VISIBLE with an up arrow and logs an analytics event.
                if (rvChildList.getVisibility() == View.VISIBLE) {
                    rvChildList.setVisibility(View.GONE);
                    ivArrow.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                } else {
                    rvChildList.setVisibility(View.VISIBLE);
                    ivArrow.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
                    MobclickAgent.onEvent(getActivity(), "ShopCarShowCustomGoods");

                }
            }
        });
    }

    public final void showConfirmDeleteDialog(int groupPosition, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialog, which) -> {
            // selectedIds is shared, so it is cleared and given the single groupPosition before
            // the request.
            selectedIds.clear();
            selectedIds.add(groupPosition);
            buildLoadingDialog();
            loadingDialog.show();
            sendDeleteRequest(selectedIds);
            // The confirm dialog closes right after sending; the loading dialog stays up until the
            // delete callback closes it.
            dialog.dismiss();

            MobclickAgent.onEvent(getContext(), "ShopCarDeleteGoods");
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Sends selectedIds as format ids to deleteCartItems; callers show the loading dialog first,
     * and every outcome below closes it.
     */
    public final void sendDeleteRequest(List<Integer> selectedIds) {
        deleteRequest.setFormatIds(selectedIds);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).deleteCartItems(deleteRequest), new ResponseCallback<DeleteCartProductResEntity>() {
            @Override
            public void onSuccess(DeleteCartProductResEntity response) {
                if (response.isSuccess()) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // On success the list reloads from the server and DeleteCartEntity is posted
                    // for other subscribers.
                    loadGoodsList();
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new DeleteCartEntity());
                } else {
                    ToastUtil.show(getActivity(), response.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                String failMessage = "failCall" + message;
                ToastUtil.show(getActivity(), message);
            }
        });
    }

    public final void reviseCartNum(final int groupPosition, final int childPosition, final int num, final int formatId, final TextView tvNum) {
        // Overwrites the shared reviseRequest with this item's formatId and the requested count.
        reviseRequest.setFormatId(formatId);
        reviseRequest.setNum(num);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity response) {
                if (response.isSuccess()) {
                    String log = "isSuccess" + response.getBody() + "---:" + num;
                    // The model and the visible count change only after the server accepts the new
                    // number.
                    goodsGroups.get(groupPosition).getGoodsList().get(childPosition).getFormatInfo().setNum(num);
                    tvNum.setText(String.valueOf(num));
                    // A count of zero also deletes the item by formatId. For example, reducing to
                    // 0 sends editCartItemNum with 0 and then deleteCartItems with that formatId,
                    // and the code below still runs.
                    if (num == 0) {
                        selectedIds.clear();
                        selectedIds.add(formatId);
                        sendDeleteRequest(selectedIds);
                    }

                    CartAllEntity dataBean = new CartAllEntity();
                    // This fragment subscribes to CartAllEntity, so this post also runs cartOption
                    // here and triggers a full reload.
                    EventBus.getDefault().post(dataBean);
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getActivity(), response.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getActivity(), message);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                String failMessage = "fail :" + message;
            }
        });
    }

    /**
     * 修改商品数量
     *
     * @param procurementItemId 采购表主键id
     * @param Ssunum            修改数量
     * @param skuId             商品skuId
     * @param tvCartNum         Ui更新数量
     */
    public final void updateOrderDetail(final int procurementItemId, final int Ssunum, final int skuId, final TextView tvCartNum) {
        // A new request object is built on each call rather than reusing a field.
        final UpdateOrderDetailReqEntity reqEntity = new UpdateOrderDetailReqEntity();
        reqEntity.setSsuNum(Ssunum);
        reqEntity.setProcurementItemId(procurementItemId);
        reqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).updateOrderDetail(reqEntity), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity response) {
                if (response.isSuccess()) {
                    // Posts a bare Integer 0 as the event, which reaches any subscriber to
                    // Integer.
                    EventBus.getDefault().post(0);
                    tvCartNum.setText(Ssunum + "");
                    adapter.notifyDataSetChanged();
                } else {
                    // The server's rejection message is shown in a modal dialog rather than a
                    // toast; the loading dialog closes after either branch.
                    showMessageDialog(response.getMessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getActivity(), message);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });
    }

    /**
     * One-button dialog that shows the rejection messages from updateOrderDetail.
     */
    public final void showMessageDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }
}
