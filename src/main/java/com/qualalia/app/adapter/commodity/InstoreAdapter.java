/*
 * Shows product rows with an optional section header, an image, a type icon, status labels and,
 * when the product has a format, a quantity stepper. Binding reads the row's entry and sets each
 * view from it, and all taps go to one OnCartActionListener. The plus and minus buttons change the
 * format count stored in the list entry before calling the listener, which receives the new count.
 * Each holder sets up its nested two-column list once, when it is created.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class InstoreAdapter extends RecyclerView.Adapter<InstoreAdapter.ViewHolder> {
    public Context context;
    public OnCartActionListener listener;
    public List<PageByConditionResEntity.BodyBean.ListDataBean> dataList;

    public InstoreAdapter(Context context, List<PageByConditionResEntity.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_instore_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Visibility is set in both branches so a recycled holder that showed a header hides it
        // for an entry without one.
        if (dataList.get(position).getHeadStr() != null) {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(dataList.get(position).getHeadStr());
        } else {
            holder.tvType.setVisibility(View.GONE);
        }
        // Shows the placeholder while loading and the error image if the load fails; the image
        // path is the entry's pics value appended to a fixed base.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        Glide.with(context)
                .load("https://api.shop.example/file/file/image/" + dataList.get(position).getPics())
                .apply(options).into(holder.ivCommodityPng);
        // Types 1, 2 and 3 each pick their own icon; any other value, including 0, falls back to
        // the last icon.
        if (dataList.get(position).getSellType() == 1) {
            holder.ivCategory.setImageResource(R.mipmap.ic_drainage_products);
        } else if (dataList.get(position).getSellType() == 2) {
            holder.ivCategory.setImageResource(R.mipmap.ic_flow_products);
        } else if (dataList.get(position).getSellType() == 3) {
            holder.ivCategory.setImageResource(R.mipmap.ic_profit_products);
        } else {
            holder.ivCategory.setImageResource(R.mipmap.ic_sales_products);
        }
        holder.tvCommodityName.setText(dataList.get(position).getSkuTitle());
        // An isOnline of 1 hides the cashier label and any other value shows it; in both branches
        // an isThirdOnline of 1 hides the takeaway label and 0 shows it, while other values leave
        // it as the recycled holder had it.
        if (dataList.get(position).getIsOnline() == 1) {
            holder.tvCashierUndercarriage.setVisibility(View.GONE);
            if (dataList.get(position).getIsThirdOnline() == 1) {
                holder.tvTakeAway.setVisibility(View.GONE);
            } else if (dataList.get(position).getIsThirdOnline() == 0) {
                holder.tvTakeAway.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvCashierUndercarriage.setVisibility(View.VISIBLE);
            if (dataList.get(position).getIsThirdOnline() == 1) {
                holder.tvTakeAway.setVisibility(View.GONE);
            } else if (dataList.get(position).getIsThirdOnline() == 0) {
                holder.tvTakeAway.setVisibility(View.VISIBLE);
            }
        }
        if (dataList.get(position).getFormatInfo() != null) {
            holder.clCart.setVisibility(View.VISIBLE);
            // The empty-string prefix turns the values into text, so the int count is not taken as
            // a string resource id by setText.
            holder.tvEach.setText("" + dataList.get(position).getFormatInfo().getFormatStr());
            holder.tvAccount.setText("" + dataList.get(position).getFormatInfo().getNum());
        } else {
            holder.clCart.setVisibility(View.GONE);
        }

        // Values other than 1 and 2 leave the label's text and colors from the previous bind.
        if (dataList.get(position).getWhetherToMatch() == 2) {
            holder.tvOptional.setText("自选");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red));
        } else if (dataList.get(position).getWhetherToMatch() == 1) {
            holder.tvOptional.setText("统配");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.textGreen));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_unified_green));
        }

        // Captured once per bind and null for rows without a format; the count handlers below
        // check the entry's format before touching it.
        final PageByConditionResEntity.BodyBean.ListDataBean.FormatInfoBean formatInfo = dataList.get(position).getFormatInfo();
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
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a format the tap does nothing; with one, the listener gets the count as
                // held at the time of the tap.
                if (dataList.get(position).getFormatInfo() != null) {
                    if (listener != null)
                        listener.onAccountClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                }
            }
        });

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.get(position).getFormatInfo() != null) {
                    int num = dataList.get(position).getFormatInfo().getNum();
                    // At most 99 pieces per item
                    if (num >= 99) {
                        ToastUtil.showMessage(context, "该宝贝不能购买更多哦~");
                        return;
                    }
                    // Example: a count of 98 becomes 99 and is stored; the next tap sees 99, shows
                    // the toast and stops.
                    num += 1;

                    // The entry is updated before the listener runs, so a rebind shows the new
                    // count even if the listener does nothing.
                    dataList.get(position).getFormatInfo().setNum(num);

                    if (listener != null)
                        listener.onAddClick(position, num, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                    // Records an analytics event only for taps that changed the count.
                    MobclickAgent.onEvent(context, "GoodsAddNum");
                }

            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.get(position).getFormatInfo() != null) {
                    int num = formatInfo.getNum();
                    // A count of 0 shows a tip and stops; from 1, a tap stores 0 and passes 0 to
                    // the listener.
                    if (num == 0) {
                        ToastUtil.showTip(context, "该宝贝不能减少了呦~");
                        return;
                    }
                    num -= 1;
                    // Writes to the format object captured at bind, which is the one the entry
                    // held at that time.
                    formatInfo.setNum(num);
                    if (listener != null) {
                        listener.onReduceClick(position, num, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                    }
                    MobclickAgent.onEvent(context, "GoodsReduceNum");
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; with none set, taps still change the stored counts but
     * nothing else is told.
     */
    public void setListener(OnCartActionListener listener) {
        this.listener = listener;
    }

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
        public TextView tvOptional;
        public ImageView ivReduce;
        public TextView tvAccount;
        public ImageView ivAdd;
        public RelativeLayout rlNumber;
        public TextView tvEach;
        public ConstraintLayout clCart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run first: it fills rvItemInstore, which the next lines use.
            ButterKnife.bind(this, itemView);
            // A grid manager with two spans held through its linear base type; the orientation
            // call matches its vertical default.
            LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvItemInstore.setLayoutManager(layoutManager);
            // Added once per holder here rather than in onBindViewHolder, since each
            // addItemDecoration call stacks another divider on a recycled holder.
            DividerItemDecoration decoration = new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL);
            rvItemInstore.addItemDecoration(decoration);
        }
    }

    /**
     * The add and reduce callbacks get the count after it has been changed and stored in the
     * entry.
     */
    public interface OnCartActionListener {

        void onOperationClick(View view, int position);

        void onItemClick(View view, int position);

        void onAccountClick(int position, int num, int formatId, TextView tvAccount);

        void onAddClick(int position, int nim, ImageView ivAdd, int formatId, TextView tvAccount);

        void onReduceClick(int position, int nim, ImageView ivReduce, int formatId, TextView tvAccount);
    }
}
