/*
 * Fills the rows of a list of goods for sale: image, name, tag chips, property grid, promotion and
 * availability badges, and a quantity stepper driven by the item's package info.
 * onCreateViewHolder inflates item_will_sell, and the holder constructor builds nested adapters
 * over lists the holder owns; onBindViewHolder refills those lists, sets visibility from item
 * flags and installs click handlers. Plus and minus clicks change shareNum on the item's
 * PackageInfoBean in place, then pass the new count and the row's count and total views to the
 * OnGoodsClickListener. The adapter does not rewrite the count text or stepper icons after a
 * click. The listener is optional, and each callback checks for null.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.PropertyAdapter;
import unnamed.ToastUtil;

public class WillSellListAdapter extends RecyclerView.Adapter<WillSellListAdapter.WillSellListHolderView> {

    public Context context;
    /**
     * The constructor keeps the caller's list reference; a null list yields zero rows.
     */
    public List<WillSellGoodsListResEntity.BodyBean.ListDataBean> data;
    /**
     * Optional; set through setListener and read only at click time.
     */
    public OnGoodsClickListener listener;

    public WillSellListAdapter(Context context, List<WillSellGoodsListResEntity.BodyBean.ListDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final WillSellListHolderView holder, final int position) {
        // The placeholder shows while the image loads, and the error image shows if loading fails.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.ic_placeholder)
            .error(R.mipmap.ic_error);
        // The image address is a fixed base followed by the item's image path.
        Glide.with(context)
                         .load("https://api.shop.example/file/file/image/" + data.get(position).getItemImage())
                         .apply(requestOptions)
                         .into(holder.ivCommodityPng);
        holder.tvCommodityName.setText(data.get(position).getItemName());

        // 商品标签
        List<Integer> tagList = data.get(position).getTagList();
        // The list is cleared and refilled rather than replaced, because labelAdapter was built
        // over this exact list instance; otherwise a recycled holder would show the previous row's
        // tags.
        holder.tagList.clear();
        holder.tagList.addAll(tagList);
        holder.labelAdapter.notifyDataSetChanged();

        // 促销标签
        if (data.get(position).getPromotionLabel() != null && data.get(position).getPromotionLabel().size() != 0) {
            if (data.get(position).getPromotionLabel().size() > 0) {
                // The cashier badge appears only when isOnline is 0, and it is hidden when
                // isOnline is 1.
                if (data.get(position).getIsThirdOnline() == 0) {
                    holder.tvRegionalSubsidy.setVisibility(View.GONE);
                    holder.tvRegionalSubsidies.setVisibility(View.GONE);
                    holder.tvTakeAway.setVisibility(View.VISIBLE);
                    if (data.get(position).getIsOnline() == 1) {
                        holder.tvCashierUndercarriage.setVisibility(View.GONE);
                    } else if (data.get(position).getIsOnline() == 0) {
                        holder.tvCashierUndercarriage.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tvCashierUndercarriage.setVisibility(View.GONE);
                    holder.tvTakeAway.setVisibility(View.GONE);
                    holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidies.setVisibility(View.VISIBLE);
                    // For labels ["A"], only the first badge shows "A". For ["A","B","C"], the
                    // badges show "A" and "B", and any further labels are not displayed.
                    if (data.get(position).getPromotionLabel().size() == 1) {
                        holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                        holder.tvRegionalSubsidies.setVisibility(View.GONE);
                        holder.tvRegionalSubsidy.setText(data.get(position).getPromotionLabel().get(0));
                    } else if (data.get(position).getPromotionLabel().size() > 1) {
                        holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                        holder.tvRegionalSubsidies.setVisibility(View.VISIBLE);
                        holder.tvRegionalSubsidy.setText(data.get(position).getPromotionLabel().get(0));
                        holder.tvRegionalSubsidies.setText(data.get(position).getPromotionLabel().get(1));
                    }
                }
            }
        } else {
            holder.tvRegionalSubsidy.setVisibility(View.GONE);
            holder.tvRegionalSubsidies.setVisibility(View.GONE);
            if (data.get(position).getIsOnline() == 1) {
                holder.tvCashierUndercarriage.setVisibility(View.GONE);
                if (data.get(position).getIsThirdOnline() == 1) {
                    holder.tvTakeAway.setVisibility(View.GONE);
                } else if (data.get(position).getIsThirdOnline() == 0) {
                    holder.tvTakeAway.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvCashierUndercarriage.setVisibility(View.VISIBLE);
                if (data.get(position).getIsThirdOnline() == 1) {
                    holder.tvTakeAway.setVisibility(View.GONE);
                } else if (data.get(position).getIsThirdOnline() == 0) {
                    holder.tvTakeAway.setVisibility(View.VISIBLE);
                }
            }
        }

        // 商品属性
        holder.propertyList.clear();
        // The property grid is refilled the same way, in place, because propertyAdapter holds this
        // list instance.
        holder.propertyList.addAll(data.get(position).getPropertyVOS());
        holder.propertyAdapter.notifyDataSetChanged();

       // 未知赠送 || 有无数量档位
        if (!data.get(position).isCanSubscript() && data.get(position).getPackageInfo() == null) {
            holder.tvUncertainPresent.setVisibility(View.VISIBLE);
            holder.rlNumber.setVisibility(View.GONE);
            holder.tvTotal.setVisibility(View.GONE);
            holder.llMinimumQuantity.setVisibility(View.GONE);
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvUncertainPresent.setVisibility(View.GONE);
            holder.rlNumber.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.VISIBLE);
            holder.llMinimumQuantity.setVisibility(View.VISIBLE);
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
        }

        // 档位
        final WillSellGoodsListResEntity.BodyBean.ListDataBean.PackageInfoBean packageInfo = data.get(position).getPackageInfo();
        if (packageInfo != null) {
            // The total is shareNum × formatNum, rounded half up to 2 decimals, followed by
            // formatUnit. For example, shareNum 3 and formatNum 2.5 give 7.50. isUnitConfig picks
            // the colour and prefix. A shareNum of 0 hides the total, which overrides the
            // visibility set above.
            if (packageInfo.getFormatNum() != null) {
                holder.tvUnitPrice.setText(packageInfo.getFormatStr());
                if (packageInfo.getShareNum() == 0) {
                    holder.tvTotal.setVisibility(View.GONE);
                } else {
                    holder.tvTotal.setVisibility(View.VISIBLE);
                }
                if (packageInfo.isUnitConfig()) {
                    holder.tvTotal.setTextColor(context.getResources().getColor(R.color.deep_green));
                    holder.tvTotal.setText("统配: " +
                            new BigDecimal(packageInfo.getShareNum()).multiply(packageInfo.getFormatNum())
                            .setScale(2, BigDecimal.ROUND_HALF_UP) + packageInfo.getFormatUnit());
                } else {
                    holder.tvTotal.setTextColor(context.getResources().getColor(R.color.text_black));
                    holder.tvTotal.setText("总计: " +
                            new BigDecimal(packageInfo.getShareNum()).multiply(packageInfo.getFormatNum())
                                    .setScale(2, BigDecimal.ROUND_HALF_UP) + packageInfo.getFormatUnit());
                }
            }

            // 最低起售吖
            if (data.get(position).getPackageInfo().getDefaultStr() != null) {
                if (data.get(position).getPackageInfo().getMinusSignNum() <= data.get(position).getPackageInfo().getShareNum()) {
                    holder.llMinimumQuantity.setVisibility(View.VISIBLE);
                    holder.tvMinimumQuantity.setText(data.get(position).getPackageInfo().getDefaultStr());
                } else {
                    holder.llMinimumQuantity.setVisibility(View.GONE);
                }
            } else {
                holder.llMinimumQuantity.setVisibility(View.GONE);
            }

            // 加减号
            if (packageInfo.getShareNum() > packageInfo.getMinusSignNum()) {
                holder.ivReduce.setImageResource(R.mipmap.ic_reduce_icon);
            } else {
                holder.ivReduce.setImageResource(R.mipmap.ic_reduce_grey);
            }
            if (packageInfo.getShareNum() < packageInfo.getPlusSignNum()) {
                holder.ivAdd.setImageResource(R.mipmap.ic_add_icon);
            } else {
                holder.ivAdd.setImageResource(R.mipmap.ic_add_grey);
            }
            holder.tvAccount.setText(packageInfo.getShareNum() + "");
        }

        // 操作可售信息
        holder.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOperationClick(holder.itemView, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
            }
        });

        // 加
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when there is no package info or the count has reached
                // plusSignNum. Beyond that, 99 is a hard cap that shows a toast. For example,
                // shareNum 99 with plusSignNum 120 leaves the count unchanged.
                if (packageInfo == null || packageInfo.getPlusSignNum() <= packageInfo.getShareNum()) {
                    return;
                }
                int shareNum = packageInfo.getShareNum();
                if (shareNum >= 99) {
                    ToastUtil.showToast(context,"该宝贝不能购买更多哦~");
                    return;
                }
                // The model is updated before the listener runs, so onAddClick receives the
                // already-stored new count.
                shareNum++;
                packageInfo.setShareNum(shareNum);
                // The minimum-quantity row is re-evaluated with the new count, using the same rule
                // as at bind time.
                if (data.get(position).getPackageInfo().getDefaultStr() != null) {
                    if (data.get(position).getPackageInfo().getMinusSignNum() <= data.get(position).getPackageInfo().getShareNum()) {
                        holder.llMinimumQuantity.setVisibility(View.VISIBLE);
                        holder.tvMinimumQuantity.setText(data.get(position).getPackageInfo().getDefaultStr());
                    } else {
                        holder.llMinimumQuantity.setVisibility(View.GONE);
                    }
                } else {
                    holder.llMinimumQuantity.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAddClick(position, shareNum, holder.ivAdd, packageInfo.getFormatId(), holder.tvAccount, holder.tvTotal);
                }
                // An analytics event is recorded only for increments that went through.
                MobclickAgent.onEvent(context,"GoodsAddNum");
            }
        });

        // 减
        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when there is no package info or the count is at or below
                // minusSignNum.
                if (packageInfo == null || packageInfo.getMinusSignNum() >= packageInfo.getShareNum()) {
                    return;
                }
                int shareNum = packageInfo.getShareNum();
                if (shareNum == 0) {
                    ToastUtil.showWarning(context, "该宝贝不能减少了呦~");
                    return;
                }
                // The model is decremented first, so onReduceClick receives the stored value.
                shareNum--;
                packageInfo.setShareNum(shareNum);
                if (listener != null) {
                    listener.onReduceClick(position, shareNum, holder.ivReduce, data.get(position).getPackageInfo().getFormatId(), holder.tvAccount, holder.tvTotal);
                }
                MobclickAgent.onEvent(context,"GoodsReduceNum");
            }
        });

        // 数字
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored for a fixed quantity, where both bounds are equal and the count
                // has reached them. For example, bounds 3 and 3 with count 3 are ignored, while
                // bounds 1 and 5 with count 5 still pass.
                if (packageInfo == null || (packageInfo.getPlusSignNum() <= packageInfo.getShareNum() && packageInfo.getPlusSignNum() == packageInfo.getMinusSignNum())) {
                    return;
                }
                if (listener != null) {
                    listener.onAccountClick(position, data.get(position).getPackageInfo().getShareNum(), data.get(position).getPackageInfo().getFormatId(), holder.tvAccount, holder.tvTotal);
                }
            }
        });

        // 图
        holder.ivCommodityPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public WillSellListHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the view is not attached, because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_will_sell, parent, false);
        return new WillSellListHolderView(view);
    }

    /**
     * An inner class, so its constructor can use the adapter's context for the nested adapters.
     */
    public class WillSellListHolderView extends RecyclerView.ViewHolder {
        public LinearLayout llMinimumQuantity;
        public RoundedImageView ivCommodityPng;
        public TextView tvCommodityName;
        public TextView tvOperation;
        public TextView tvRegionalSubsidy;
        public TextView tvCashierUndercarriage;
        public TextView tvRegionalSubsidies;
        public TextView tvTakeAway;
        public GridView rvWillSell;
        public TextView tvUnitPrice;
        public ImageView ivReduce;
        public TextView tvAccount;
        public LinearLayout llAccount;
        public ImageView ivAdd;
        public RelativeLayout rlNumber;
        public TextView tvUncertainPresent;
        public TextView tvTotal;
        public RecyclerView rvLabel;
        public TextView tvMinimumQuantity;

        /**
         * These lists belong to this holder and are shared with the nested adapters, which is why
         * binding refills them instead of reassigning them.
         */
        public List<Integer> tagList;
        public List<WillSellGoodsListResEntity.BodyBean.ListDataBean.PropertyVOSBean> propertyList;
        public PropertyAdapter propertyAdapter;
        public ItemLabelAdapter labelAdapter;

        public WillSellListHolderView(@NonNull View itemView) {
            super(itemView);
            // Binds the fields first, because the lines below use rvWillSell and rvLabel.
            ButterKnife.bind(this, itemView);

            tagList = new ArrayList<>();
            propertyList = new ArrayList<>();
            propertyAdapter = new PropertyAdapter(context, propertyList);
            rvWillSell.setAdapter(propertyAdapter);

            // The tags are laid out horizontally, with a divider drawable between chips.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLabel.setLayoutManager(manager);
            rvLabel.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
            labelAdapter = new ItemLabelAdapter(context, tagList);
            rvLabel.setAdapter(labelAdapter);
        }
    }

    /**
     * Handlers read the field when clicked, so a listener set after binding takes effect without
     * rebinding.
     */
    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsClickListener {
        void onOperationClick(View v, int position);

        void onItemClick(View v, int position);

        /**
         * By the time onAddClick or onReduceClick runs, shareNum has already been written into the
         * item's package info; tvNum and tvTotal are passed still showing the old values.
         */
        void onAddClick(int position, int shareNum, ImageView ivAdd, int formatId, TextView tvNum, TextView tvTotal);

        void onReduceClick(int position, int shareNum, ImageView ivReduce,int formatId, TextView tvNum,TextView tvTotal);

        void onAccountClick(int position, int shareNum, int formatId,  TextView tvNum,TextView tvTotal);

        void onImageClick(int position);
    }
}
