/*
 * Shows store items as RecyclerView rows, each with an image, a sell-type icon, availability tags,
 * a label badge, a nested two-column grid of labels and a quantity stepper. onCreateViewHolder
 * inflates a row and the inner ViewHolder wires its nested grid. onBindViewHolder then fills the
 * row from dataList and attaches click handlers that report through one CommodityActionListener.
 * The stepper writes the new count into the item's format info before calling the listener, so the
 * list entries are state shared with the caller. context must be set before any holder is built,
 * because each holder reads it.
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

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class InstoreSearchAdapter extends RecyclerView.Adapter<InstoreSearchAdapter.ViewHolder> {
    /**
     * Used for inflation, resources, image loading, toasts and analytics. The inner ViewHolder
     * reads it too, so it must be non-null before rows are created.
     */
    public Context context;
    /**
     * Rows shown, one per entry, indexed by adapter position; null shows no rows. The caller's
     * list is kept as is, so the caller sees count changes made by the steppers.
     */
    public List<PageByConditionResEntity.BodyBean.ListDataBean> dataList;
    /**
     * Optional receiver of row events. Each click handler checks it for null at the moment of the
     * click, not at bind time.
     */
    public CommodityActionListener listener;

    /**
     * Declared as an inner, not static, class so it can read the adapter's context while building
     * the nested grid.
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
        public TextView tvOptional;
        public ImageView ivReduce;
        public TextView tvAccount;
        public ImageView ivAdd;
        public RelativeLayout rlNumber;
        public TextView tvEach;
        public ConstraintLayout clCart;
        /**
         * Backing list handed to commodityAdapter. Each bind clears and refills this same list
         * object instead of replacing it, so the nested adapter shows the new labels after
         * notifyDataSetChanged.
         */
        public List<PageByConditionResEntity.BodyBean.ListDataBean.LabelListBean> labelList;
        public ItemSearchCommodityAdapter commodityAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run first: it fills rvItemInstore and the other view fields used below.
            ButterKnife.bind(this, itemView);
            labelList = new ArrayList<>();
            // Two-column grid laid out top to bottom, so the labels wrap two per line.
            LinearLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvItemInstore.setLayoutManager(manager);
            // Adds the divider once per holder. Adding it in onBindViewHolder instead would stack
            // one more decoration on every rebind.
            rvItemInstore.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
            commodityAdapter = new ItemSearchCommodityAdapter(context, labelList);
            rvItemInstore.setAdapter(commodityAdapter);
        }
    }

    public InstoreSearchAdapter(Context context, List<PageByConditionResEntity.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The type tag is hidden for every row.
        holder.tvType.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)// 图片加载出来前，显示的图片
                .error(R.mipmap.ic_error);// 图片加载失败后，显示的图片
        // The image URL is the fixed file path followed by the item's pics value. The placeholder
        // shows while loading, and the error icon shows on failure.
        Glide.with(context).load("https://api.store.example/file/file/image/" + dataList.get(position).getPics()).apply(options).into(holder.ivCommodityPng);
        // Sell types 1, 2 and 3 each pick their own icon. Any other value, for example 0 or 4,
        // falls through to the sales icon.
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
        // Online items hide tvCashierUndercarriage and other items show it. In both branches,
        // isThirdOnline 1 hides tvTakeAway and 0 shows it. Any other value leaves the visibility
        // the recycled holder last had.
        if (dataList.get(position).getIsOnline() == 1) { //线上可售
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
        // With no format info the cart area is hidden; otherwise the format text and the count
        // fill it.
        if (dataList.get(position).getFormatInfo() != null) {
            holder.clCart.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the values into strings, so setText never
            // treats a number as a resource id.
            holder.tvEach.setText("" + dataList.get(position).getFormatInfo().getFormatStr());
            holder.tvAccount.setText("" + dataList.get(position).getFormatInfo().getNum());
        } else {
            holder.clCart.setVisibility(View.GONE);
        }
        // Match values 2 and 1 each set their own text, color and background. Any other value
        // leaves tvOptional as the recycled holder last showed it.
        if (dataList.get(position).getWhetherToMatch() == 2) { //自选
            holder.tvOptional.setText("自选");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red));
        } else if (dataList.get(position).getWhetherToMatch() == 1) { //统配
            holder.tvOptional.setText("统配");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.textGreen));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_unified_green));
        }
        // Captured once so the handlers below act on this item's format object. It may be null.
        final PageByConditionResEntity.BodyBean.ListDataBean.FormatInfoBean formatInfo = dataList.get(position).getFormatInfo();
        // Refills the holder's label list in place, because commodityAdapter holds that same list.
        holder.labelList.clear();
        holder.labelList.addAll(dataList.get(position).getLabelList());
        holder.commodityAdapter.notifyDataSetChanged();
        // The handlers capture the position from bind time. They report that index even if items
        // are later inserted or removed without a rebind.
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
        // For 统配 rows, a null format or a count of 0 greys out the stepper and returns early. In
        // that case no stepper or image-click listener is set here; listeners from an earlier
        // bind are cleared and the normal stepper icons restored first.
        holder.tvAccount.setOnClickListener(null);
        holder.ivAdd.setOnClickListener(null);
        holder.ivReduce.setOnClickListener(null);
        holder.ivCommodityPng.setOnClickListener(null);
        holder.ivAdd.setImageResource(R.mipmap.ic_add_icon);
        holder.ivReduce.setImageResource(R.mipmap.ic_reduce_icon);
        if (dataList.get(position).getWhetherToMatch() == 1) { //统配
            // When formatInfo is null, this branch sets no stepper handlers but still falls
            // through to the image handler below.
            if (formatInfo != null) {
                if (formatInfo.getNum() == 0) {
                    holder.ivAdd.setImageResource(R.mipmap.ic_add_grey);
                    holder.ivReduce.setImageResource(R.mipmap.ic_reduce_grey);
                    return;
                } else {
                    holder.tvAccount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onNumberClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                            }
                        }
                    });
                    holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The count is read from the format object at click time, so repeated
                            // taps keep counting from the latest stored value.
                            int num = formatInfo.getNum();
                            // Example: at 98 a tap stores 99 and reports 99 to onAddClick. At 99
                            // the toast shows and the method returns before the analytics event,
                            // so only real increments are logged.
                            if (num < 99) { //数量上限99
                                num++;
                                // The model is updated before the listener call, so the listener
                                // receives the new count. tvAccount is not changed here; it is
                                // passed on for the listener to update.
                                formatInfo.setNum(num);
                                if (listener != null) {
                                    listener.onAddClick(position, num, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                                }
                            } else {
                                ToastUtil.show(context, "该宝贝不能购买更多哦~");
                                return;
                            }
                            MobclickAgent.onEvent(context, "GoodsAddNum");
                        }
                    });
                    holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int num = formatInfo.getNum();
                            // Example: from 1 a tap stores and reports 0. A further tap at 0 only
                            // shows the short toast and skips the analytics event.
                            if (num != 0) {
                                num--;
                                formatInfo.setNum(num);
                                if (listener != null) {
                                    listener.onReduceClick(position, num, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                                }
                            } else {
                                ToastUtil.showMin(context, "该宝贝不能减少了呦~");
                                return;
                            }
                            MobclickAgent.onEvent(context, "GoodsReduceNum");
                        }
                    });
                }
            }
        } else { //自选
            // Unlike the other branch, a count of 0 does not grey out or disable the stepper here,
            // so the user can add from zero.
            holder.tvAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onNumberClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                    }
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num = dataList.get(position).getFormatInfo().getNum();
                    // Same cap of 99 as the other branch: a tap at 99 only shows the toast.
                    if (num < 99) { //数量上限99
                        num++;
                        dataList.get(position).getFormatInfo().setNum(num);
                        if (listener != null) {
                            listener.onAddClick(position, num, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                        }
                    } else {
                        ToastUtil.show(context, "该宝贝不能购买更多哦~");
                        return;
                    }
                    MobclickAgent.onEvent(context, "GoodsAddNum");
                }
            });
            holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule as the other reduce handler: 0 is the floor, and only a real
                    // decrement is reported and logged.
                    int num = formatInfo.getNum();
                    if (num != 0) {
                        num--;
                        formatInfo.setNum(num);
                        if (listener != null) {
                            listener.onReduceClick(position, num, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                        }
                    } else {
                        ToastUtil.showMin(context, "该宝贝不能减少了呦~");
                        return;
                    }
                    MobclickAgent.onEvent(context, "GoodsReduceNum");
                }
            });
        }
        // Reached only when the early return for a zero count was not taken.
        holder.ivCommodityPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_instore_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callbacks for row events. onAddClick and onReduceClick receive the count after it is already
     * stored in the item, plus the views involved so the receiver can update the shown count.
     */
    public interface CommodityActionListener {
        void onItemClick(View view, int position);

        void onAddClick(int position, int num, ImageView ivAdd, int formatId, TextView tvNum);

        void onReduceClick(int position, int num, ImageView ivReduce, int formatId, TextView tvNum);

        void onImageClick(int position);

        void onOperationClick(View view, int position);

        void onNumberClick(int position, int num, int formatId, TextView tvNum);
    }

    /**
     * Can be called before or after binding, since the handlers read the field at click time.
     * Passing null turns all row events off.
     */
    public void setListener(CommodityActionListener listener) {
        this.listener = listener;
    }
}
