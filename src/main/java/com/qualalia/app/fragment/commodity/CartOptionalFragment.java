/*
 * Shows the shopping cart as a list of collapsible goods groups and keeps that list in step with
 * the server. onViewCreated builds the adapter over the shared goodsGroups list, fetches the cart,
 * then attaches the item listener, which needs cartAdapter to exist. Quantity changes go to
 * reviseCartNum when a format's editCart flag is 1 and to updateOrderDetail otherwise. A revised
 * count of 0 and the confirm dialog both lead to deleteCartProducts, which reloads the list.
 * EventBus carries cart events: a CartAllEntity redraws the adapter and a DeleteCartEntity
 * triggers a reload.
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

import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

public class CartOptionalFragment extends Fragment {


    /**
     * Set by CartOptionalFragment_ViewBinding to the view with id rv_cart_all during
     * ButterKnife.bind in onCreateView, and set back to null when the binding is unbound.
     */
    RecyclerView rvCartAll;

    private CartAllAdapter cartAdapter;
    /**
     * Backing list handed to cartAdapter. loadGoodsList clears and refills this same object so the
     * adapter sees the new data, and the listener's perPos and childPos index into it.
     */
    private ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> goodsGroups;
    private DeleteCartProductReqEntity deleteCartReq;
    private ReviseCartSingleNumReqEntity reviseNumReq;//商品数量
    /**
     * Reused holder for the ids sent by deleteCartProducts; each delete path clears it and adds
     * exactly one value before the call.
     */
    private List<Integer> selectedIds;//多选删除商品
    private GoodsListReqEntity cartListReq;//商品列表
    /**
     * Replaced by initLoadingDialog on every action, so each callback closes whichever dialog was
     * created last; it stays null until the first action.
     */
    private LoadingDialog loadingDialog;
    private AddCartNumberDialog cartNumberDialog;


    public static CartOptionalFragment newInstance() {
        return new CartOptionalFragment();
    }


    public CartOptionalFragment() {
    }

    /**
     * Runs on the main thread and only redraws the current list without refetching; reviseCartNum
     * posts this event, so this handler also runs after the fragment's own edits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartOption(CartAllEntity cartAllEntity) {
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Refetches the cart whenever a DeleteCartEntity arrives, so the post in deleteCartProducts
     * causes a second reload after the one it already started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity deleteCartEntity) {
        loadGoodsList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_cart_all, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops repeated onStart calls from registering twice; registration
        // lasts until onDestroy, so events still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because loadGoodsList uses cartListReq and goodsGroups and
        // bindItemClickListeners uses cartAdapter, and all of them are created there.
        initViews();
        loadGoodsList();
        bindItemClickListeners();
    }

    private void bindItemClickListeners() {

        // Each callback except onGroupClick checks the network first and returns after a toast
        // when offline, before any dialog is opened or request is sent.
        cartAdapter.setOnItemClickListener(new CartAllAdapter.ItemClickListener() {
            @Override
            public void onChildDeleteClick(int position) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // Deletion waits for the user to confirm. The adapter position is passed on and
                // becomes the single value that deleteCartProducts sends.
                showConfirmDialog(position, "提示", "是否确认删除该商品");
            }

            @Override
            public void onChildAddClick(int perPos, int childPos, int newNum, int formatId, TextView numView) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // The loading dialog is shown before the request, and every success and failure
                // branch of reviseCartNum and updateOrderDetail closes it.
                initLoadingDialog();
                loadingDialog.show();

                //跟新商品数量
                if (goodsGroups.get(perPos).getGoodsList().get(childPos)
                        .getFormatInfo().getEditCart() == 1) {
                    // When editCart is 1, the new count is sent by format id. For any other value,
                    // the procurement item is updated by procurementItemId and skuId instead.
                    reviseCartNum(perPos, childPos, newNum, formatId, numView);
                } else {
                    updateOrderDetail(
                            goodsGroups.get(perPos).getGoodsList().get(childPos)
                                    .getFormatInfo().getProcurementItemId(),
                            newNum,
                            goodsGroups.get(perPos).getGoodsList().get(childPos).getSkuId(),
                            numView);
                }
            }

            // Same flow as onChildAddClick, with newNum supplied by the adapter.
            @Override
            public void onChildAccountClick(int perPos, int childPos, int newNum, int formatId, TextView numView) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                initLoadingDialog();
                loadingDialog.show();
                //跟新商品数量
                if (goodsGroups.get(perPos).getGoodsList().get(childPos)
                        .getFormatInfo().getEditCart() == 1) {
                    reviseCartNum(perPos, childPos, newNum, formatId, numView);
                } else {
                    updateOrderDetail(
                            goodsGroups.get(perPos).getGoodsList().get(childPos)
                                    .getFormatInfo().getProcurementItemId(),
                            newNum,
                            goodsGroups.get(perPos).getGoodsList().get(childPos).getSkuId(),
                            numView);
                }
            }

            @Override
            public void onChildReduceClick(int perPos, int childPos, int newNum, int formatId, TextView numView) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }

                // Sends no request directly. It opens a number-entry dialog prefilled with newNum,
                // and the text the user enters becomes the new count.
                cartNumberDialog = AddCartNumberDialog.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(newNum));
                cartNumberDialog.setArguments(bundle);
                cartNumberDialog.show(getChildFragmentManager(), "AddCartNumberDialog");
                // Integer.valueOf throws NumberFormatException if the input is not an integer
                // string. On the editCart 1 path the stored count changes only after the server
                // reports success. On the other path, setNum writes the count before the request
                // is sent.
                cartNumberDialog.setListener(input -> {
                    cartNumberDialog.dismiss();
                    initLoadingDialog();
                    loadingDialog.show();
                    //跟新商品数量
                    if (goodsGroups.get(perPos).getGoodsList().get(childPos)
                            .getFormatInfo().getEditCart() == 1) {
                        reviseCartNum(perPos, childPos, Integer.valueOf(input), formatId, numView);
                    } else {
                        goodsGroups.get(perPos).getGoodsList().get(childPos)
                                .getFormatInfo().setNum(Integer.valueOf(input));
                        updateOrderDetail(
                                goodsGroups.get(perPos).getGoodsList().get(childPos)
                                        .getFormatInfo().getProcurementItemId(),
                                Integer.valueOf(input),
                                goodsGroups.get(perPos).getGoodsList().get(childPos).getSkuId(),
                                numView);
                    }

                });


            }

            // Toggles the child list. A visible list becomes GONE and gets a down arrow; a hidden
            // one becomes VISIBLE, gets an up arrow and logs an analytics event. A visible
            // cl_group_info first sets the arrow down, and the toggle below always overwrites
            // that.
            @Override
            public void onGroupClick(int position, ConstraintLayout cl_group_info,
                                     RecyclerView rv_child, ImageView iv_group) {
                //判断父布局是否可见
                if (cl_group_info.getVisibility() == View.VISIBLE) {
                    //父布局可见

                    iv_group.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));

                }

                //判断子布局是否可见
                if (rv_child.getVisibility() == View.VISIBLE) {
                    //子布局可见
                    rv_child.setVisibility(View.GONE);
                    iv_group.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));

                } else {
                    //子布局不可见
                    rv_child.setVisibility(View.VISIBLE);
                    iv_group.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
                    MobclickAgent.onEvent(getActivity(), "ShopCarShowCustomGoods");
                }

            }
        });
    }


    private void initViews() {
        // Fresh lists and request objects are made once here; later calls reuse the request
        // objects and change their fields.
        goodsGroups = new ArrayList<>();
        selectedIds = new ArrayList<>();
        cartAdapter = new CartAllAdapter(getContext(), goodsGroups);
        rvCartAll.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCartAll.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvCartAll.setAdapter(cartAdapter);
        cartListReq = new GoodsListReqEntity();
        deleteCartReq = new DeleteCartProductReqEntity();
        reviseNumReq = new ReviseCartSingleNumReqEntity();

    }

    private void initLoadingDialog() {
        // Builds a new dialog on each call instead of reusing the old field value.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");//显示加载成功时的文字
        loadingDialog.setFailedText("加载失败");//显示加载失败时的文字
        loadingDialog.setShowTime(500L);
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * 加载商品列表
     */
    private void loadGoodsList() {
        // The same cartListReq object is sent on every reload, and whetherToMatch is the only
        // field set here.
        cartListReq.setWhetherToMatch(2);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/")
                .getGoodsList(cartListReq), new ResponseCallback<GoodsListResEntity>() {
            @Override
            public void onSuccess(GoodsListResEntity goodsListResEntity) {
                // When isSuccess is false, the current list stays untouched and no message is
                // shown.
                if (goodsListResEntity.isSuccess()) {
                    //列表加载条目
                    goodsGroups.clear();
                    // Refilling the same list object keeps the adapter's reference valid; a null
                    // getGoodsGruop result would make addAll throw NullPointerException.
                    goodsGroups.addAll(goodsListResEntity.getBody().getGoodsGruop());
                    cartAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
            }
        });
    }

    /**
     * 删除购物车商品
     *
     * @param selectedIds 选择的商品ID集合
     */
    private void deleteCartProducts(List<Integer> selectedIds) {

        deleteCartReq.setFormatIds(selectedIds);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class)
                .deleteCartItems(deleteCartReq), new ResponseCallback<DeleteCartProductResEntity>() {
            @Override
            public void onSuccess(DeleteCartProductResEntity deleteCartProductResEntity) {
                // On success it closes the dialog, starts a reload and posts DeleteCartEntity,
                // whose handler here starts another reload. notifyDataSetChanged runs before
                // either reload returns, so it redraws the old data.
                if (deleteCartProductResEntity.isSuccess()) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    loadGoodsList();
                    cartAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new DeleteCartEntity());
                } else {
                    ToastUtil.show(getActivity(), deleteCartProductResEntity.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                String failMessage = "failCall" + msg;
            }
        });

    }

    /**
     * 修改商品数量
     */
    private void reviseCartNum(int perPos, int childPos, int newNum, int formatId, TextView numView) {
        // A count of 0 deletes the same format id.
        reviseNumReq.setFormatId(formatId);
        reviseNumReq.setNum(newNum);
        // Sends formatId and newNum. perPos and childPos are used only after success, to write the
        // count into goodsGroups, so they must still point at the same item when the response
        // arrives.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class)
                .editCartItemNum(reviseNumReq), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResEntity) {
                if (reviseCartSingleNumResEntity.isSuccess()) {
                    String successMessage = "isSuccess" + reviseCartSingleNumResEntity.getBody() + "---:" + newNum;
                    goodsGroups.get(perPos).getGoodsList().get(childPos).getFormatInfo().setNum(newNum);
                    numView.setText(String.valueOf(newNum));
                    // For example, when the user enters 0, the stored count and the label become 0
                    // first and the delete request follows; the loading dialog below closes before
                    // that delete finishes.
                    if (newNum == 0) {
                        selectedIds.clear();
                        selectedIds.add(formatId);
                        deleteCartProducts(selectedIds);
                    }

                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    cartAdapter.notifyDataSetChanged();
                    // This fragment also receives the CartAllEntity through cartOption, so the
                    // adapter is notified twice.
                    EventBus.getDefault().post(new CartAllEntity());


                } else {
                    ToastUtil.show(getActivity(), reviseCartSingleNumResEntity.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                String failMessage = "fail :" + msg;
            }
        });
    }

    /**
     * 改变商品数量
     */
    private void updateOrderDetail(int id, int num, int skuId, TextView numView) {
        // A new request object is built on each call, unlike the reused revise and delete
        // requests.
        UpdateOrderDetailReqEntity updateOrderDetailReqEntity = new UpdateOrderDetailReqEntity();
        updateOrderDetailReqEntity.setSsuNum(num);
        updateOrderDetailReqEntity.setProcurementItemId(id);
        updateOrderDetailReqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class)
                .updateOrderDetail(updateOrderDetailReqEntity), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity updateOrderDetailResEntity) {
                if (updateOrderDetailResEntity.isSuccess()) {
                    // Posts a bare Integer 0. No handler in this class takes an Integer, so only
                    // other subscribers react to it.
                    EventBus.getDefault().post(0);
                    // num is the quantity sent in the request.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // Only the passed TextView shows the new count; this method writes nothing
                    // into goodsGroups.
                    numView.setText(num + "");
                    cartAdapter.notifyDataSetChanged();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // A server rejection here opens a modal message dialog, while revise and
                    // delete rejections show a toast.
                    showMessageDialog(updateOrderDetailResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });

    }


    /**
     * 确认提示框
     */
    private void showConfirmDialog(int position, String title, String message) {
        // The positive button puts position into selectedIds, shows a fresh loading dialog and
        // starts the delete; the cancel button only dismisses the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton("确定", (dialogInterface, i) -> {
            //购物车商品删除
            selectedIds.clear();
            selectedIds.add(position);
            initLoadingDialog();
            loadingDialog.show();
            deleteCartProducts(selectedIds);
            dialogInterface.dismiss();
            MobclickAgent.onEvent(getContext(), "ShopCarDeleteGoods");
        });
        dialog.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();

    }


    /**
     * 显示消息提示框
     */
    private void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        builder.show();
    }


}
