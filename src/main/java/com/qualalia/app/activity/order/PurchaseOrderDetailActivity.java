/*
 * Shows one purchase order's items in groups and lets the user change an item's quantity. The
 * order summary arrives as a parcelable in the intent's "data" bundle. initData fills the header
 * text and builds the adapter over detailList, requestOrderDetail loads the groups from the server
 * into that same list, and setListeners adds header expand and collapse plus the per-item edit
 * toggle. A confirmed quantity goes to updateOrderDetail, which on success reloads the whole
 * detail, so after a successful edit the list is rebuilt from the server's answer. Server
 * responses that are not successful are shown in a dialog by showError.
 */
package com.qualalia.app.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.adapter.PurchaseOrderDetailAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.PurchaseDetailResEntity;
import com.qualalia.app.entity.PurchaseOrderDetailReqEntity;
import com.qualalia.app.entity.PurchaseOrderDetailResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ShopApiService;

/**
 * Description: 采购订单详情页
 */
public class PurchaseOrderDetailActivity extends BaseActivity {

  public ImageView ivBack;
  public TextView tvTitle;
  public TextView tvOrderCode;
  public TextView tvOrderTime;
  public RecyclerView rcvOrder;
  /**
   * Order summary passed in by the caller. Its id keys the detail request, and its applySource
   * picks the title suffix and is handed to the adapter.
   */
  private PurchaseDetailResEntity.BodyBean.ListDataBean purchaseOrder;
  /**
   * Shared with orderDetailAdapter, so it is refilled in place rather than replaced.
   */
  private List<PurchaseOrderDetailResEntity.BodyBean.ListDataBean> detailList;
  private PurchaseOrderDetailAdapter orderDetailAdapter;
  private Integer procurementOrderId;
  private UpdateOrderDetailReqEntity updateRequest;//修改订单入参

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_puchase_order_detail);
    ButterKnife.bind(this);
    // Order matters: initData creates purchaseOrder, detailList and the adapter, which the request
    // and the listeners both use.
    initData();
    requestOrderDetail();
    setListeners();
  }

  private void initData() {
    purchaseOrder = getIntent().getBundleExtra("data").getParcelable("purchaseOrder");
    // Title suffix by applySource: 1 gives -B端, 2 gives -自选, 5 gives -补采, 4 gives -统配, and
    // anything else gives no suffix. For example, type name "X" with source 5 shows "X-补采".
    if (purchaseOrder.getApplySource() == 1) {
      tvTitle.setText(purchaseOrder.getPurchaseTypeName() + "-B端");
    } else if (purchaseOrder.getApplySource() == 2) {
      tvTitle.setText(purchaseOrder.getPurchaseTypeName() + "-自选");
    } else if (purchaseOrder.getApplySource() == 5) {
      tvTitle.setText(purchaseOrder.getPurchaseTypeName() + "-补采");
    } else if (purchaseOrder.getApplySource() == 4) {
      tvTitle.setText(purchaseOrder.getPurchaseTypeName() + "-统配");
    } else {
      tvTitle.setText(purchaseOrder.getPurchaseTypeName());
    }
    // Appending "" turns the numeric id into text.
    tvOrderCode.setText(purchaseOrder.getId() + "");
    tvOrderTime.setText(purchaseOrder.getApplyDateTime());
    detailList = new ArrayList<>();
    orderDetailAdapter = new PurchaseOrderDetailAdapter(this, detailList,purchaseOrder.getApplySource());
    rcvOrder.setLayoutManager(new LinearLayoutManager(this));
    rcvOrder.addItemDecoration(
        new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0),
            RecyclerView.VERTICAL));
    rcvOrder.setAdapter(orderDetailAdapter);
    // One request object is reused for every quantity update, and updateOrderDetail overwrites all
    // three of its fields each time.
    updateRequest = new UpdateOrderDetailReqEntity();
  }

  private void requestOrderDetail() {
    //http请求入参
    PurchaseOrderDetailReqEntity detailReqEntity = new PurchaseOrderDetailReqEntity();
    detailReqEntity.setId(purchaseOrder.getId());
    ShopApiService apiService = RequestBuilder.create(ShopApiService.class);
    RequestExecutor.execute(this, apiService.getPurchaseOrderDetail(detailReqEntity), new ResponseCallback<PurchaseOrderDetailResEntity>() {
      @Override
      public void onSuccess(PurchaseOrderDetailResEntity response) {
        // Only a successful response touches the list. It is cleared first, so a reload after an
        // edit does not append a second copy of the groups.
        if (response.isSuccess()) {
          detailList.clear();
          procurementOrderId = response.getBody().getProcurementOrder().getId();
          detailList.addAll(response.getBody().getListData());
          orderDetailAdapter.notifyDataChanged();
        } else {
          showError(response.getMessage());
        }
      }

      @Override
      public void onFailure(String exceptionMsg) {
        showError(exceptionMsg);
      }
    });

  }

  private void setListeners() {

    // Tapping a group header toggles it: an expanded group collapses and shows the top arrow, and
    // a collapsed group expands and shows the down arrow.
    orderDetailAdapter.setOnHeaderClickListener(
        new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
          @Override
          public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
            PurchaseOrderDetailAdapter orderDetailAdapter = (PurchaseOrderDetailAdapter) adapter;
            if (orderDetailAdapter.isExpanded(groupPosition)) {
              orderDetailAdapter.collapseItem(groupPosition);
              holder.setImageDrawable(R.id.iv_expand, getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
            } else {
              orderDetailAdapter.expandItem(groupPosition);
              holder.setImageDrawable(R.id.iv_expand, getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            }
          }
        });

    // The same tap toggles between editing and confirming, and a visible ll_account panel means
    // the item is in edit mode. The item is looked up by group and child position in detailList.
    orderDetailAdapter.setOnItemClickListener((holder, groupPosition, childPosition) -> {
      PurchaseOrderDetailResEntity.BodyBean.ListDataBean.Class1DataBean detailItem = detailList.get(groupPosition).getClass1Data().get(childPosition);
      // Confirm branch: close the panel, hide the total (INVISIBLE keeps its space), record
      // showEdit false on the item, and restore the green outline label 调整数量.
      if (holder.get(R.id.ll_account).getVisibility() == View.VISIBLE) {
        //提交修改
        holder.get(R.id.ll_account).setVisibility(View.GONE);
        holder.get(R.id.tv_total_num).setVisibility(View.INVISIBLE);
        detailItem.setShowEdit(false);
        ((TextView) holder.get(R.id.tv_change)).setText("调整数量");
        ((TextView) holder.get(R.id.tv_change)).setTextColor(getResources().getColor(R.color.text_green));
        holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_green_2);
        // An empty field is reset to "0" with the cursor at its end, and no request is sent.
        // Clearing the box and confirming therefore leaves 0 shown but the order unchanged.
        if (((EditText) holder.get(R.id.et_account)).getText().toString().equals("")) {
          holder.setText(R.id.et_account, 0 + "");
          ((EditText) holder.get(R.id.et_account)).setSelection(((EditText) holder.get(R.id.et_account)).getText().toString().length());
        } else {
          // Otherwise the typed number is sent with the item's procurementItemId and skuId, and an
          // OrderPurchaseEditNum analytics event is recorded.
          int num = Integer.valueOf(((EditText) holder.get(R.id.et_account)).getText().toString());
          updateOrderDetail(detailItem.getProcurementItemId(), num, detailItem.getSkuId());
          MobclickAgent.onEvent(PurchaseOrderDetailActivity.this, "OrderPurchaseEditNum");
        }
      } else {
        // Edit branch: show the panel and total, record showEdit true, and switch the button to
        // the filled green style labelled 确认数量.
        holder.get(R.id.ll_account).setVisibility(View.VISIBLE);
        holder.get(R.id.tv_total_num).setVisibility(View.VISIBLE);
        detailItem.setShowEdit(true);
        ((TextView) holder.get(R.id.tv_change)).setText("确认数量");
        ((TextView) holder.get(R.id.tv_change)).setTextColor(getResources().getColor(R.color.white));
        holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_cornor_green_2);
      }
    });

  }

  /**
   * Bound to the back icon by the binding class, which calls it with no argument.
   */
  public void onViewClicked() {
    finish();
  }

  /**
   * Shows a message with a single button that only dismisses it.
   */
  public void showError(String msg) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("提示");
    builder.setMessage(msg);
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }

  /**
   * Sets the three fields on the shared updateRequest before sending. On success it re-runs
   * requestOrderDetail so the list shows the server's quantities; otherwise it shows the server's
   * message.
   */
  public void updateOrderDetail(int procurementItemId, int ssuNum, int skuId) {
    updateRequest.setSsuNum(ssuNum);
    updateRequest.setProcurementItemId(procurementItemId);
    updateRequest.setSkuId(skuId);
    ShopApiService apiService = RequestBuilder.create(ShopApiService.class);
    RequestExecutor.execute(this, apiService.updateOrderDetail(updateRequest), new ResponseCallback<UpdateOrderDetailResEntity>() {
      @Override
      public void onSuccess(UpdateOrderDetailResEntity response) {
        if (response.isSuccess()) {
          requestOrderDetail();
        } else {
          showError(response.getMessage());
        }
      }

      @Override
      public void onFailure(String exceptionMsg) {
        showError(exceptionMsg);
      }
    });
  }
}
