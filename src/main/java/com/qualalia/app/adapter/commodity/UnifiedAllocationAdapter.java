/*
 * Fills each RecyclerView row from a list of ListDataBean entries, showing a product with its
 * optional section header, picture, sell-type badge, availability tags and a quantity panel with
 * plus and minus buttons. onCreateViewHolder inflates the row, and the ViewHolder constructor
 * binds its views and sets up a nested two-column grid. onBindViewHolder then reads the entry at
 * that position and sets the views and click listeners. Clicks go to the single
 * OnAllocationListener with the position captured at bind time; plus and minus first change the
 * quantity stored in the entry's FormatInfoBean before calling back.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

/**
 * 统配单
 */
public class UnifiedAllocationAdapter extends RecyclerView.Adapter<UnifiedAllocationAdapter.ViewHolder> {

    public Context context;
    public List<PageByConditionResEntity.BodyBean.ListDataBean> items;
    /**
     * Set through setOnAllocationListener and may stay null; every click handler checks it before
     * calling, so clicks are then ignored apart from the quantity change and analytics.
     */
    public OnAllocationListener listener;

    /**
     * Keeps the given list reference itself, so the entries changed by the handlers below are the
     * caller's own objects.
     */
    public UnifiedAllocationAdapter(Context context, List<PageByConditionResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder, which reads items without a null
        // check, is never reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A non-null head string shows the section header above the row; null hides it, so a
        // recycled row never keeps another entry's header.
        if (items.get(position).getHeadStr() != null) {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(items.get(position).getHeadStr());
        } else {
            holder.tvType.setVisibility(View.GONE);
        }
        holder.tvCommodityName.setText(items.get(position).getSkuTitle());
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        // pics is appended to a fixed address prefix; Glide shows the placeholder while loading
        // and the error image if the load fails.
        Glide.with(context).load("https://api.shop.example/file/file/image/"+items.get(position).getPics()).apply(requestOptions).into(holder.ivCommodityPng);

        // Sell types 1, 2 and 3 each pick their own badge; every other value, including 0 or
        // negatives, falls through to the last badge.
        if (items.get(position).getSellType() == 1) {
            holder.ivCategory.setImageResource(R.mipmap.ic_drainage_products);
        } else if (items.get(position).getSellType() == 2) {
            holder.ivCategory.setImageResource(R.mipmap.ic_flow_products);
        } else if (items.get(position).getSellType() == 3) {
            holder.ivCategory.setImageResource(R.mipmap.ic_profit_products);
        } else {
            holder.ivCategory.setImageResource(R.mipmap.ic_sales_products);
        }

        // An isOnline value of 1 hides the cashier tag and any other value shows it. In both
        // branches, an isThirdOnline value of 1 hides the take-away tag and 0 shows it.
        if (items.get(position).getIsOnline() == 1) {
            holder.tvCashierUndercarriage.setVisibility(View.GONE);
            if (items.get(position).getIsThirdOnline() == 1) {
                holder.tvTakeAway.setVisibility(View.GONE);
            } else if (items.get(position).getIsThirdOnline() == 0) {
                holder.tvTakeAway.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvCashierUndercarriage.setVisibility(View.VISIBLE);
            if (items.get(position).getIsThirdOnline() == 1) {
                holder.tvTakeAway.setVisibility(View.GONE);
            } else if (items.get(position).getIsThirdOnline() == 0) {
                holder.tvTakeAway.setVisibility(View.VISIBLE);
            }
        }

        // Without format info the whole cart panel is hidden. With it, the quantity is written as
        // text (num 3 becomes '3'), which the checks below parse back.
        if (items.get(position).getFormatInfo() != null) {
            holder.clCart.setVisibility(View.VISIBLE);
            holder.tvEach.setText(items.get(position).getFormatInfo().getFormatStr());
            holder.tvAccount.setText("" + items.get(position).getFormatInfo().getNum());
        } else {
            holder.clCart.setVisibility(View.GONE);
        }

        holder.tvOptional.setText("统配");
        holder.tvOptional.setTextColor(context.getResources().getColor(R.color.textGreen));
        holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_unified_green));

        // Captured once so the click handlers below read and change the very object held in the
        // list entry.
        PageByConditionResEntity.BodyBean.ListDataBean.FormatInfoBean formatInfo = items.get(position).getFormatInfo();

        // position is fixed when the row is bound and the handlers report that value, so after
        // inserts or removals the rows need rebinding for callbacks to name the right entry.
        holder.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOperationClick(holder.itemView, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
            }
        });

        // Quantity controls are active only when format info exists and the shown count is not
        // zero. The null test runs first, so parseInt is skipped when there is no format info. For
        // num 0, both icons turn grey and no handlers are set in this pass.
        if (formatInfo == null || Integer.parseInt(holder.tvAccount.getText().toString()) == 0) {
            holder.ivAdd.setImageResource(R.mipmap.ic_add_grey);
            holder.ivReduce.setImageResource(R.mipmap.ic_reduce_grey);
        } else {
            holder.ivAdd.setImageResource(R.mipmap.ic_add_icon);
            holder.ivReduce.setImageResource(R.mipmap.ic_reduce_icon);

            holder.tvAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count is read again from the TextView at click time, since a listener
                    // given that TextView may have changed it after binding.
                    if (formatInfo != null && Integer.parseInt(holder.tvAccount.getText().toString()) != 0) {
                        if (listener != null) {
                            listener.onNumberClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                        }
                    }
                }
            });

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (formatInfo == null || Integer.parseInt(holder.tvAccount.getText().toString()) == 0) {
                        return;
                    }
                    // Quantities are capped at 99: num 98 becomes 99 and is reported, while num 99
                    // shows a toast and changes nothing. The new value is stored in formatInfo
                    // before the listener is told, and updating tvAccount is left to the listener,
                    // which receives it.
                    int num = formatInfo.getNum();
                    if (num >= 99) {
                        ToastUtil.showToast(context, "该宝贝不能购买更多哦~");
                        return;
                    }
                    num++;
                    formatInfo.setNum(num);
                    if (listener != null) {
                        listener.onAddClick(position, num, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                    }
                    // The analytics event is sent only after a successful increment, whether or
                    // not a listener is set.
                    MobclickAgent.onEvent(context, "GoodsAddNum");
                }
            });

            holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (formatInfo == null || Integer.parseInt(holder.tvAccount.getText().toString()) == 0) {
                        return;
                    }
                    int num = formatInfo.getNum();
                    // The lower bound is 0: num 1 becomes 0 and is reported, while num 0 shows a
                    // tip and returns.
                    if (num == 0) {
                        ToastUtil.showTip(context, "该宝贝不能减少了呦~");
                        return;
                    }
                    num--;
                    formatInfo.setNum(num);
                    if (listener != null) {
                        listener.onReduceClick(position, num, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                    }
                    MobclickAgent.onEvent(context, "GoodsReduceNum");
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row root's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_instore_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnAllocationListener(OnAllocationListener listener) {
        this.listener = listener;
    }

    /**
     * Declared as an inner class so the constructor can use the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType;
        public ImageView ivCommodityPng;
        public ImageView ivCategory;
        public RelativeLayout flCommodityPng;
        public TextView tvCommodityName;
        public TextView tvOperation;
        public TextView tvCashierUndercarriage;
        public TextView tvTakeAway;
        public RecyclerView rvItemInstore;
        public View viewLineItem;
        public TextView tvOptional;
        public TextView tvEach;
        public ImageView ivReduce;
        public TextView tvAccount;
        public LinearLayout llAccount;
        public ImageView ivAdd;
        public RelativeLayout rlNumber;
        public ConstraintLayout clCart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before the nested list is set up, since it fills rvItemInstore and
            // every other field.
            ButterKnife.bind(this, itemView);
            // A grid with two spans laid out vertically. The divider decoration is added once per
            // holder here, so rebinding does not stack decorations.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvItemInstore.setLayoutManager(linearLayoutManager);
            rvItemInstore.addItemDecoration(new DividerItemDecoration(context.getResources()
                    .getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        }
    }

    /**
     * Callbacks for one row. For add and reduce, num is the value already stored in the entry, and
     * the TextView passed is the row's count label.
     */
    public interface OnAllocationListener {
        void onOperationClick(View view, int position);

        void onItemClick(View view, int position);

        void onNumberClick(int position, int num, int formatId, TextView textView);

        void onAddClick(int position, int num, ImageView view, int formatId, TextView textView);

        void onReduceClick(int position, int num, ImageView view, int formatId, TextView textView);
    }
}
