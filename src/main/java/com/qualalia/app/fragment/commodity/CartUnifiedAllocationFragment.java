/*
 * Shows the cart's goods groups in a list and lets the user delete items or change their
 * quantities, sending each change to the shop API and updating the list. onViewCreated first
 * builds the list, adapter and reusable request objects in initViews, then loads the goods and
 * attaches the adapter callbacks, so initViews must run before the other two. A quantity change
 * goes through reviseCartNum when the item's format info has editCart equal to 1, and through
 * updateOrderDetail otherwise. Deletions go through submitDeleteProducts, which reloads the list
 * on success. The selectedIds list and the loadingDialog field are shared and overwritten by each
 * action, and a posted DeleteCartEntity triggers a reload while the fragment is registered with
 * EventBus between onStart and onDestroy.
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
import com.qualalia.app.adapter.commodity.CartUnifiedAllCationAdapter;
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

import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

public class CartUnifiedAllocationFragment extends Fragment {


    /**
     * Set by the generated view binding when ButterKnife.bind runs in onCreateView, so it is null
     * before the view exists.
     */
    public RecyclerView rvCartAll;


    /**
     * Created in initViews over goodsGroups, so adapter positions index directly into that list.
     */
    public CartUnifiedAllCationAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so loadGoodsList clears and refills it in
     * place instead of replacing it; the groupPos and childPos values from the adapter callbacks
     * index into it.
     */
    public ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> goodsGroups;
    /**
     * Replaced by a fresh dialog on each createLoadingDialog call; request callbacks close
     * whichever instance is current when they run, after a null check.
     */
    public LoadingDialog loadingDialog;
    /**
     * Format ids for the next delete request; it is cleared and refilled with exactly one id
     * before each delete.
     */
    public List<Integer> selectedIds;
    /**
     * Request objects are created once in initViews and mutated before each call, so only one
     * pending request of each kind reflects its own values.
     */
    public GoodsListReqEntity goodsListReq;
    public DeleteCartProductReqEntity deleteReq;
    public ReviseCartSingleNumReqEntity reviseReq;
    /**
     * Holds the quantity dialog last opened by onChildAdd so that its confirm callback can dismiss
     * it.
     */
    public AddCartNumberDialog cartNumberDialog;

    public static CartUnifiedAllocationFragment newInstance() {
        return new CartUnifiedAllocationFragment();
    }


    /**
     * Runs on the main thread for every posted DeleteCartEntity, including the one
     * submitDeleteProducts posts after its own successful delete, and reloads the goods list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity deleteCartEntity) {
        loadGoodsList();

    }

    /**
     * Reads adapter and goodsGroups, so it must run after initViews. Every callback except
     * onGroupClick first checks connectivity; when the device is offline it shows a toast and
     * returns without sending a request.
     */
    public final void bindAdapterListeners() {
        adapter.setOnItemClickListener(new CartUnifiedAllCationAdapter.OnGoodsClickListener() {
            @Override
            public void onChildSelected(int selectedGroupPos) {

                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }
                // The adapter's selectedGroupPos is passed as the id that showConfirmDialog puts
                // alone into the delete request.
                showConfirmDialog(selectedGroupPos, "提示", "是否确认删除该商品");
            }

            @Override
            public void onChildReduce(final int groupPos, final int childPos, int selectedPos, final int id, final TextView tv) {

                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }

                // The dialog is shown before the request, and each response or failure path in
                // reviseCartNum and updateOrderDetail closes it.
                createLoadingDialog();
                loadingDialog.show();

                // An editCart value of 1 means the quantity is changed through the cart endpoint;
                // any other value updates the order detail with selectedPos.
                if (goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().getEditCart() == 1) {
                    reviseCartNum(groupPos, childPos, selectedPos, id, tv);

                } else {
                    updateOrderDetail(goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().getProcurementItemId(),
                            selectedPos, goodsGroups.get(groupPos).getGoodsList().get(childPos).getSkuId(), tv);
                }
            }

            @Override
            public void onChildDelete(final int groupPos, final int childPos, int selectedPos, final int id, final TextView tv) {

                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }

                createLoadingDialog();
                loadingDialog.show();

                // The branch rule is the same as in onChildReduce: editCart 1 sends the count to
                // the cart endpoint, and any other value sends it to the order-detail endpoint.
                if (goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().getEditCart() == 1) {
                    reviseCartNum(groupPos, childPos, selectedPos, id, tv);

                } else {
                    updateOrderDetail(goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().getProcurementItemId(),
                            selectedPos, goodsGroups.get(groupPos).getGoodsList().get(childPos).getSkuId(), tv);
                }
            }

            @Override
            public void onChildAdd(final int groupPos, final int childPos, int selectedPos, final int id, final TextView tv) {

                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }

                // Nothing is sent until the dialog is confirmed; the current count travels to the
                // dialog as a string under the key "cartNum".
                cartNumberDialog = AddCartNumberDialog.newInstance();
                Bundle mBundle = new Bundle();
                mBundle.putString("cartNum", String.valueOf(selectedPos));

                cartNumberDialog.setArguments(mBundle);

                cartNumberDialog.show(getChildFragmentManager(), "AddCartNumberDialog");

                // The entered text is parsed with Integer.valueOf, so it has to be a decimal
                // integer string for either request to be built.
                cartNumberDialog.setListener(new AddCartNumberDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String number) {

                        cartNumberDialog.dismiss();

                        createLoadingDialog();
                        loadingDialog.show();

                        if (goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().getEditCart() == 1) {
                            reviseCartNum(groupPos, childPos, Integer.valueOf(number), id, tv);

                        } else {
                            // In this branch the local count is set before the request is sent,
                            // whereas reviseCartNum stores the count only after a successful
                            // response.
                            goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().setNum(Integer.valueOf(number));
                            updateOrderDetail(goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().getProcurementItemId(),
                                    Integer.valueOf(number), goodsGroups.get(groupPos).getGoodsList().get(childPos).getSkuId(), tv);
                        }

                    }
                });
            }


            @Override
            public void onGroupClick(int groupPos, ConstraintLayout layoutChild, RecyclerView rv, ImageView imageView) {

                // When the child layout is visible the arrow is first set to point down; the
                // toggle below then chooses the final arrow from the nested list's visibility.
                if (layoutChild.getVisibility() == View.VISIBLE) {
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                }
                // Example: a hidden nested list becomes visible with an up arrow and logs an
                // analytics event; a visible one is hidden and gets a down arrow.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                } else {

                    rv.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
                    MobclickAgent.onEvent(getActivity(), "ShopCarShowCustomGoods");
                }
            }


        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_cart_all, null);
        // Fills rvCartAll through the generated binding; initViews in onViewCreated depends on
        // this having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check prevents an unregister call for an instance that never reached onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // register is reached only when the fragment is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews creates goodsListReq and adapter, which loadGoodsList and
        // bindAdapterListeners both use.
        initViews();
        loadGoodsList();
        bindAdapterListeners();
    }


    public final void loadGoodsList() {
        // The match flag is set again on every call because the request object is shared across
        // reloads.
        goodsListReq.setWhetherToMatch(1);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.createWithBaseUrl(ShopApiService.class, "http://api.example/shopSys/")
                        .getGoodsList(goodsListReq),
                new ResponseCallback<GoodsListResEntity>() {
                    @Override
                    public void onSuccess(GoodsListResEntity result) {
                        if (result.isSuccess()) {
                            // Replaced in place so that the adapter, which holds the same list,
                            // sees the new groups; when isSuccess is false the old groups stay and
                            // only the message is shown.
                            goodsGroups.clear();
                            goodsGroups.addAll(result.getBody().getGoodsGruop());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getActivity(), result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                        ToastUtil.show(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * Builds a new dialog on every call and drops the reference to the previous one, so callers
     * create and show a dialog just before each request.
     */
    public final void createLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");

        loadingDialog.setShowTime(500L);
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initViews() {
        goodsGroups = new ArrayList<>();
        selectedIds = new ArrayList<>();
        // The adapter receives the very list that loadGoodsList later refills.
        adapter = new CartUnifiedAllCationAdapter(getContext(), goodsGroups);

        rvCartAll.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCartAll.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvCartAll.setAdapter(adapter);

        // The three request objects are created once here and reused by later calls.
        goodsListReq = new GoodsListReqEntity();
        deleteReq = new DeleteCartProductReqEntity();
        reviseReq = new ReviseCartSingleNumReqEntity();
    }

    /**
     * id becomes the only entry of selectedIds; the delete request and the loading dialog start
     * only when the positive button is pressed.
     */
    public final void showConfirmDialog(final int id, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", (dialog, which) -> {
            selectedIds.clear();
            selectedIds.add(id);

            createLoadingDialog();
            loadingDialog.show();

            submitDeleteProducts(selectedIds);
            dialog.dismiss();
            MobclickAgent.onEvent(getContext(), "ShopCarDeleteGoods");
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }


    /**
     * Writes id and num into the shared reviseReq. On success it stores num in the model, shows it
     * in tv and refreshes the adapter; a count of 0 also deletes the item. Example: num 0 for id
     * 42 first sets the count to 0, then sends a delete for [42], which reloads the list.
     */
    public final void reviseCartNum(final int groupPos, final int childPos, final int num, final int id, final TextView tv) {

        reviseReq.setFormatId(id);
        reviseReq.setNum(num);

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .editCartItemNum(reviseReq),
                new ResponseCallback<ReviseCartSingleNumResEntity>() {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity result) {
                        if (result.isSuccess()) {

                            goodsGroups.get(groupPos).getGoodsList().get(childPos).getFormatInfo().setNum(num);

                            tv.setText(String.valueOf(num));

                            // A count of zero is treated as removal, so a delete request for this
                            // format id follows the edit.
                            if (num == 0) {
                                selectedIds.clear();
                                selectedIds.add(id);

                                submitDeleteProducts(selectedIds);
                            }
                            adapter.notifyDataSetChanged();
                            // Notifies other EventBus subscribers that the cart changed.
                            EventBus.getDefault().post(new CartAllEntity());
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                        } else {
                            ToastUtil.show(getActivity(), result.getMessage());

                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                        }

                    }

                    @Override
                    public void onFailure(String errorMsg) {

                        ToastUtil.show(getContext(), errorMsg);
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        String failMessage = "fail :" + errorMsg;
                    }
                });
    }

    /**
     * Builds a fresh request on each call. On success it posts Integer 0 on EventBus, which
     * deletecart does not receive because that method accepts only DeleteCartEntity, writes ssuNum
     * into tv and refreshes the adapter.
     */
    public final void updateOrderDetail(final int procurementItemId, final int ssuNum, final int skuId, final TextView tv) {

        UpdateOrderDetailReqEntity putReq = new UpdateOrderDetailReqEntity();
        putReq.setSsuNum(ssuNum);
        putReq.setProcurementItemId(procurementItemId);
        putReq.setSkuId(skuId);

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .updateOrderDetail(putReq),
                new ResponseCallback<UpdateOrderDetailResEntity>() {
                    @Override
                    public void onSuccess(UpdateOrderDetailResEntity result) {
                        if (result.isSuccess()) {

                            EventBus.getDefault().post(0);

                            tv.setText(ssuNum + "");
                            adapter.notifyDataSetChanged();
                        } else {
                            // Server-side rejections are shown in a dialog here, while the other
                            // request paths use a toast.
                            showMessage(result.getMessage());
                        }
                        // Closed after both the success and rejection branches, because the caller
                        // showed the dialog before sending.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), errorMsg);
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
                });
    }

    public final void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * The list is stored in the shared deleteReq, and callers pass selectedIds itself. A
     * successful delete reloads the goods and posts DeleteCartEntity, which makes deletecart
     * reload again while the fragment is registered.
     */
    public final void submitDeleteProducts(List<Integer> ids) {
        deleteReq.setFormatIds(ids);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .deleteCartItems(deleteReq),
                new ResponseCallback<DeleteCartProductResEntity>() {
                    @Override
                    public void onSuccess(DeleteCartProductResEntity result) {
                        if (result.isSuccess()) {
                            loadGoodsList();
                            adapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new DeleteCartEntity());
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                        } else {
                            ToastUtil.show(getActivity(), result.getMessage());
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                        }
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                        ToastUtil.show(getActivity(), errorMsg);
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
                });
    }
}
