/*
 * Lists outbound allot records as grouped rows: a header per record with warehouses, times, code
 * and status label, one child row per detail line with its amount and unit price, and a footer
 * with cancel and confirm buttons. Each child bind resets the detail's myCount and myPrice and
 * attaches TextWatchers that write edits back into that detail bean. The footer buttons call
 * cancelAllot or confirmAllot, which post the record id (and, for confirm, the details) through
 * RequestExecutor. On a successful reply they set the bean's status and refresh the whole adapter,
 * so hasFooter and the status switches in the binds pick up the new state. The beans in dataList
 * are the shared state, changed in place by binds, watchers and callbacks.
 */
package com.qualalia.app.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.AllotOutListResEntity;
import com.qualalia.app.entity.CancelAllotReqEntity;
import com.qualalia.app.entity.CancelAllotResEntity;
import com.qualalia.app.entity.ConfirmAllotReqEntity;
import com.qualalia.app.entity.ConfirmAllotResEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;
import unnamed.ToastUtil;

public class CallOutAllotAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference, not copied; the group counts and every bind read it, and the request
     * callbacks change its beans in place.
     */
    public List<AllotOutListResEntity.BodyBean.ListDataBean> dataList;
    public Activity activity;
    /**
     * Two-decimal pattern used in confirmAllot to round confirmed amounts and prices before
     * storing them, e.g. 2.346 becomes 2.35.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Overwritten on every header bind, so it only holds the bean of the header drawn last.
     */
    public AllotOutListResEntity.BodyBean.ListDataBean currentBean;
    /**
     * Last values parsed by the quantity and price watchers; any row's watcher overwrites them, so
     * they belong to no single row.
     */
    public BigDecimal realCount;
    public BigDecimal realPrice;
    /**
     * Written by hasFooter as a side effect, with the status of the last group it was asked about.
     */
    public int status;

    public CallOutAllotAdapter(Activity activity, ArrayList<AllotOutListResEntity.BodyBean.ListDataBean> dataList) {
        super(activity);
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.get(groupPosition).getDetails().size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Status 0 and any status other than -1 and 2 get a footer; -1 and 2 are what cancelAllot
        // and confirmAllot set on success, so a finished record loses its buttons after the
        // refresh.
        status = dataList.get(groupPosition).getStatus();
        if (status == 0) {
            return true;
        }
        if (status == -1 || status == 2) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_call_out_allot_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_call_out_allot_child;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_call_out_allot_footer;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an id does not stay with a record if the list order
        // changes.
        return position;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        currentBean = dataList.get(groupPosition);
        holder.setText(R.id.tv_out, "调出方");
        holder.setText(R.id.tv_in, "调入方");
        holder.setText(R.id.tv_in_place_name, currentBean.getOutWarehouseName());
        holder.setText(R.id.tv_out_place_name, currentBean.getInWarehouseName());
        // Times from the bean are in seconds; the L suffix makes the product to milliseconds a
        // long, so it cannot overflow int arithmetic.
        holder.setText(R.id.tv_time_info, DateUtils.formatDateTime(currentBean.getCT() * 1000L));
        holder.setText(R.id.tv_db_code, currentBean.getCode());
        // The check is on getOutboundTime, the same time that is shown. The display is "-
        // -" only when outbound time is 0.
        if (currentBean.getOutboundTime() == 0) {
            holder.setText(R.id.tv_sure_time_info, "- -");
        } else {
            holder.setText(R.id.tv_sure_time_info, DateUtils.formatDateTime(currentBean.getOutboundTime() * 1000L));
        }
        // Any status other than 2, 0 or -1 clears tv_status_info rather than leaving the text the
        // recycled view last held.
        switch (currentBean.getStatus()) {
            case 2:
                holder.setText(R.id.tv_status_info, "已出库");
                break;
            case 0:
                holder.setText(R.id.tv_status_info, "待出库");
                break;
            case -1:
                holder.setText(R.id.tv_status_info, "已取消");
                break;
            default:
                holder.setText(R.id.tv_status_info, "");
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        String positionInfo = "groupPosition :" + groupPosition + "- - - :childPosition :" + childPosition;
        // The previous watcher is kept in the view's tag; removing it before the setText calls
        // below stops a recycled row's old watcher from writing this row's text into another row's
        // detail bean.
        if (holder.get(R.id.tv_product_real_num).getTag() instanceof TextWatcher) {
            ((EditText) holder.get(R.id.tv_product_real_num))
                    .removeTextChangedListener((TextWatcher) holder.get(R.id.tv_product_real_num).getTag());
        }
        AllotOutListResEntity.BodyBean.ListDataBean.DetailsBean detailsBean = dataList.get(groupPosition).getDetails()
                .get(childPosition);
        holder.setText(R.id.tv_product_num, "" + (detailsBean.getIsWeight() == 1 ? detailsBean.getApplyWeight() : detailsBean.getApplyNum()));
        holder.setText(R.id.tv_product_name, "【" + detailsBean.getSkuId() + "】" + " " + detailsBean.getSkuName() + "/" + detailsBean.getFormat());

        // Every bind resets myCount to the applied amount, weight when isWeight is 1 and count
        // otherwise; confirmAllot sends myCount, so only edits made after this bind reach the
        // request.
        detailsBean.setMyCount(detailsBean.getIsWeight() == 1 ? detailsBean.getApplyWeight() : detailsBean.getApplyNum());
        // Status 0 shows the applied amount, 2 and -1 the outbound amount stored after
        // confirmation; other statuses leave the field's previous text.
        switch (dataList.get(groupPosition).getStatus()) {
            case 0:
                holder.setText(R.id.tv_product_real_num,
                        "" + (detailsBean.getIsWeight() == 1 ? detailsBean.getApplyWeight() : detailsBean.getApplyNum()));
                break;
            case 2:
            case -1:
                holder.setText(R.id.tv_product_real_num,
                        "" + (detailsBean.getIsWeight() == 1 ? detailsBean.getOutboundWeight() : detailsBean.getOutboundNum()));
                break;
        }
        TextWatcher textRealNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips one leading zero from whole numbers, e.g. "05" becomes "5", while "0.5"
                // and a lone "0" are kept; editing s runs this watcher again, so "007" loses both
                // zeros over two passes.
                if (s.toString().length() > 1 && s.toString().startsWith("0") && !s.toString().contains(".")) {
                    s.replace(0, 1, "");
                }
                // An emptied field is reset to "0", which re-enters this watcher and stores 0 as
                // myCount.
                if (!TextUtils.isEmpty(((EditText) holder.get(R.id.tv_product_real_num)).getText().toString())) {
                    realCount = new BigDecimal(((EditText) holder.get(R.id.tv_product_real_num)).getText().toString());
                    // Weighed items accept decimals and others digits only; the input type is set
                    // only after the first non-empty change, not at bind time.
                    if (detailsBean.getIsWeight() == 1) {
                        ((EditText) holder.get(R.id.tv_product_real_num)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else {
                        ((EditText) holder.get(R.id.tv_product_real_num)).setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    detailsBean.setMyCount(realCount);
                    String countInfo = "textRealNumWatcher:" + realCount;
                } else {
                    holder.setText(R.id.tv_product_real_num, "0");
                }
            }
        };
        ((EditText) holder.get(R.id.tv_product_real_num)).addTextChangedListener(textRealNumWatcher);
        holder.get(R.id.tv_product_real_num).setTag(textRealNumWatcher);

        // Same removal as for the quantity field, here for the price field's previous watcher.
        if (holder.get(R.id.tv_product_prices).getTag() instanceof TextWatcher) {
            ((EditText) holder.get(R.id.tv_product_prices))
                    .removeTextChangedListener((TextWatcher) holder.get(R.id.tv_product_prices).getTag());
        }
        // myPrice starts equal to unitPrice, so the status 2 and -1 branch below shows the same
        // value as status 0.
        detailsBean.setMyPrice(detailsBean.getUnitPrice());
        switch (dataList.get(groupPosition).getStatus()) {
            case 0:
                holder.setText(R.id.tv_product_prices, "" + detailsBean.getUnitPrice());
                break;
            case 2:
            case -1:
                holder.setText(R.id.tv_product_prices, "" + detailsBean.getMyPrice());
                break;
        }
        // 设置商品 单价监听事件
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && s.toString().startsWith("0") && !s.toString().contains(".")) {
                    s.replace(0, 1, "");
                }
                if (!TextUtils.isEmpty(((EditText) holder.get(R.id.tv_product_prices)).getText().toString())) {
                    realPrice = new BigDecimal(((EditText) holder.get(R.id.tv_product_prices)).getText().toString());
                    // Both prices take the edit; confirmAllot sends myPrice, and the success
                    // callback rounds it back into unitPrice.
                    detailsBean.setUnitPrice(realPrice);
                    detailsBean.setMyPrice(realPrice);
                } else {
                    // As with quantity, an emptied field becomes "0" and re-runs the watcher,
                    // storing price 0.
                    holder.setText(R.id.tv_product_prices, "0");
                }
            }
        };
        ((EditText) holder.get(R.id.tv_product_prices)).addTextChangedListener(textWatcher);
        holder.get(R.id.tv_product_prices).setTag(textWatcher);

        // For statuses 0, 2 and -1 both fields become read-only and lose their EditText
        // background; other statuses keep whatever enabled state and background the recycled view
        // already had.
        switch (dataList.get(groupPosition).getStatus()) {
            case 2:
            case -1:
            case 0:
                holder.get(R.id.tv_product_real_num).setEnabled(false);
                holder.get(R.id.tv_product_real_num).setBackground(null);
                holder.get(R.id.tv_product_prices).setEnabled(false);
                holder.get(R.id.tv_product_prices).setBackground(null);
                break;
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        AllotOutListResEntity.BodyBean.ListDataBean bean = dataList.get(groupPosition);
        // Listeners are replaced on each bind, and each captures this group's bean and position at
        // bind time.
        holder.get(R.id.tv_allot_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAllot(bean, groupPosition);
            }
        });
        holder.get(R.id.tv_allot_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAllot(bean, groupPosition, holder);
            }
        });
    }

    public final void confirmAllot(AllotOutListResEntity.BodyBean.ListDataBean bean, int groupPosition, BaseViewHolder holder) {
        ConfirmAllotReqEntity entity = new ConfirmAllotReqEntity();
        entity.setAllotOutBoundId(bean.getId());
        List<ConfirmAllotReqEntity.DetailsBean> detailsBeans = new ArrayList<>();
        // One request detail per bean detail, in the same order; each carries either a weight or a
        // count, with the other left null.
        for (int i = 0; i < bean.getDetails().size(); i++) {
            ConfirmAllotReqEntity.DetailsBean detailsBean = new ConfirmAllotReqEntity.DetailsBean();
            if (bean.getDetails().get(i).getIsWeight() == 1) {// 是重量
                detailsBean.setOutboundWeight(bean.getDetails().get(i).getMyCount());
                detailsBean.setOutboundNum(null);
            } else {// 不是重量
                detailsBean.setOutboundWeight(null);
                detailsBean.setOutboundNum(bean.getDetails().get(i).getMyCount());
            }
            detailsBean.setOutBoundDetailId(bean.getDetails().get(i).getId());
            detailsBean.setSkuId(bean.getDetails().get(i).getSkuId());
            // The price sent is myPrice, seeded from unitPrice at bind time and updated by the
            // price watcher.
            detailsBean.setUnitPrice(bean.getDetails().get(i).getMyPrice());
            String priceInfo = "price :" + bean.getDetails().get(i).getUnitPrice();
            detailsBeans.add(detailsBean);
        }
        entity.setDetails(detailsBeans);
        RequestExecutor.execute(activity,
                RequestBuilder.create(ShopApiService.class)
                        .checkAllot(entity),
                new ResponseCallback<ConfirmAllotResEntity>() {
                    @Override
                    public void onSuccess(ConfirmAllotResEntity entity) {
                        // Both the body flag and the success flag must be true; otherwise the same
                        // toast as a transport failure is shown.
                        if (entity.isBody() && entity.isSuccess()) {
                            // Status 2 hides this group's footer and makes child rows show the
                            // outbound amounts stored below.
                            bean.setStatus(2);
                            for (int i = 0; i < bean.getDetails().size(); i++) {
                                if (bean.getDetails().get(i).getIsWeight() == 1) {
                                    // Rounded through decimalFormat, e.g. a myCount of 3 is stored
                                    // as 3.00 and 2.346 as 2.35.
                                    bean.getDetails().get(i)
                                            .setOutboundWeight(new BigDecimal(decimalFormat.format(bean.getDetails().get(i).getMyCount())));
                                } else {
                                    bean.getDetails().get(i)
                                            .setOutboundNum(new BigDecimal(decimalFormat.format(bean.getDetails().get(i).getMyCount())));
                                }
                                bean.getDetails().get(i)
                                        .setUnitPrice(new BigDecimal(decimalFormat.format(bean.getDetails().get(i).getMyPrice())));
                            }
                            // Rebinds all groups, so headers, children and footers read the new
                            // status and stored amounts.
                            notifyDataChanged();
                        } else {
                            ToastUtil.show(activity, "同意失败！");
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(activity, "同意失败！");
                    }
                });
    }

    /**
     * Sends only the record id; on success status -1 hides the footer, the header shows the
     * cancelled label, and child rows show the stored outbound amounts.
     */
    public final void cancelAllot(AllotOutListResEntity.BodyBean.ListDataBean bean, int groupPosition) {
        CancelAllotReqEntity entity = new CancelAllotReqEntity();
        entity.setAllotOutBoundId(bean.getId());
        RequestExecutor.execute(activity,
                RequestBuilder.create(ShopApiService.class)
                        .cancelAllot(entity),
                new ResponseCallback<CancelAllotResEntity>() {
                    @Override
                    public void onSuccess(CancelAllotResEntity entity) {
                        if (entity.isBody() && entity.isSuccess()) {
                            bean.setStatus(-1);
                            notifyDataChanged();
                        } else {
                            ToastUtil.show(activity, "取消失败！");
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(activity, "取消失败！");
                    }
                });
    }

    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }
}
