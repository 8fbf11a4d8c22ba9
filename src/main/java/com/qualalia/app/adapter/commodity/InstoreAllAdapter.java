/*
 * Shows commodity records in a RecyclerView, one row per ListDataBean, and reports row taps and
 * quantity changes to an OnGoodsActionListener. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its views through ButterKnife and sets up a nested grid. onBindViewHolder fills
 * the row from the item at that position: header, remote image, category badge, status labels,
 * format and count. The add and reduce buttons change the count inside the item's FormatInfoBean
 * in place, kept within 0 to 99, before notifying the listener. The list shared with the caller
 * therefore holds the updated counts.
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

public class InstoreAllAdapter extends RecyclerView.Adapter<InstoreAllAdapter.ViewHolder> {
    public Context context;
    /**
     * The caller's list is kept by reference, so changes on either side are seen by both. A null
     * list gives an empty adapter.
     */
    public List<PageByConditionResEntity.BodyBean.ListDataBean> items;


    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each click handler reads this field when it fires, so a listener set after rows are bound
     * still gets their events. When it is null, the buttons still change counts but notify no one.
     */
    public OnGoodsActionListener listener;

    public InstoreAllAdapter(Context context, List<PageByConditionResEntity.BodyBean.ListDataBean> list) {

        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Each visibility check sets both states because a recycled holder still shows whatever
        // the previous item left on it.
        if (items.get(position).getHeadStr() != null) {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(items.get(position).getHeadStr());
        } else {
            holder.tvType.setVisibility(View.GONE);
        }
        // The placeholder shows while the image loads, and the error image replaces it if the load
        // fails.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        Glide.with(context)
                .load("https://api.store.example/file/file/image/" + items.get(position).getPics())
                .apply(options)
                .into(holder.ivCommodityPng);
        // sellType 1, 2 and 3 each pick their own badge, and any other value falls through to the
        // sales badge.
        if (items.get(position).getSellType() == 1) {
            holder.ivCategory.setImageResource(R.mipmap.ic_drainage_products);
        } else if (items.get(position).getSellType() == 2) {
            holder.ivCategory.setImageResource(R.mipmap.ic_flow_products);
        } else if (items.get(position).getSellType() == 3) {
            holder.ivCategory.setImageResource(R.mipmap.ic_profit_products);
        } else {
            holder.ivCategory.setImageResource(R.mipmap.ic_sales_products);
        }

        holder.tvCommodityName.setText(items.get(position).getSkuTitle());
        // isOnline 1 hides the cashier label and any other value shows it. isThirdOnline is
        // handled the same way in both branches: 1 hides the take-away label and 0 shows it.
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


        if (items.get(position).getFormatInfo() != null) {
            holder.clCart.setVisibility(View.VISIBLE);
            holder.tvEach.setText("" + items.get(position).getFormatInfo().getFormatStr());
            // Prefixing "" turns the int count into a String, so setText treats it as text rather
            // than as a resource id; a count of 3 shows as "3".
            holder.tvAccount.setText("" + items.get(position).getFormatInfo().getNum());
        } else {
            holder.clCart.setVisibility(View.GONE);
        }


        // whetherToMatch 2 gets the red label style and 1 gets the green one.
        if (items.get(position).getWhetherToMatch() == 2) {
            holder.tvOptional.setText("自选");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red));
        } else if (items.get(position).getWhetherToMatch() == 1) {
            holder.tvOptional.setText("统配");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.textGreen));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_unified_green));
        }

        // This is captured once per bind. The match 1 handlers read and write the count through
        // this same object, so each click sees the previous click's change.
        final PageByConditionResEntity.BodyBean.ListDataBean.FormatInfoBean formatInfo = items.get(position).getFormatInfo();

        // The handler passes the position captured at bind time along with the whole row view.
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

        // These calls clear handlers left by an earlier bind of this recycled holder, so a row
        // that gets no new handlers below cannot act on another item's data.
        holder.tvAccount.setOnClickListener(null);
        holder.ivAdd.setOnClickListener(null);
        holder.ivReduce.setOnClickListener(null);
        if (items.get(position).getWhetherToMatch() == 1) {
            // A matched item with no format info or a count of zero gets grey buttons and no add,
            // reduce or count listeners; listeners from an earlier bind are cleared above.
            if (formatInfo == null || formatInfo.getNum() == 0) {
                holder.ivAdd.setImageResource(R.mipmap.ic_add_grey);
                holder.ivReduce.setImageResource(R.mipmap.ic_reduce_grey);
            } else {
                holder.ivAdd.setImageResource(R.mipmap.ic_add_icon);
                holder.ivReduce.setImageResource(R.mipmap.ic_reduce_icon);
                holder.tvAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAccountClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                        }
                    }
                });
                holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the count is 98, it becomes 99 and is reported. If it is 99, a
                        // warning toast shows, nothing changes and the listener is not called, so
                        // the count never goes above 99.
                        int num = formatInfo.getNum();

                        if (num >= 99) {
                            ToastUtil.showWarning(context, "该宝贝不能购买更多哦~");
                            return;
                        }

                        num = num + 1;
                        // The new count is written into the shared FormatInfoBean before the
                        // listener runs. The analytics event is logged only on this path, when the
                        // count actually changed.
                        formatInfo.setNum(num);
                        if (listener != null) {
                            listener.onAddClick(position, num, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                        }
                        //统计商品数量加
                        MobclickAgent.onEvent(context, "GoodsAddNum");
                    }
                });

                holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = formatInfo.getNum();
                        // If the count is 1, it becomes 0 and is reported. If it is 0, a hint
                        // toast shows and nothing changes. Once the count reaches 0, the buttons
                        // keep their handlers until the row is bound again, and then the grey
                        // branch above applies.
                        if (num == 0) {
                            ToastUtil.showHint(context, "该宝贝不能减少了呦~");
                            return;
                        }
                        num = num - 1;
                        formatInfo.setNum(num);
                        if (listener != null) {
                            listener.onReduceClick(position, num, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                        }
                        //统计商品数量减
                        MobclickAgent.onEvent(context, "GoodsReduceNum");
                    }
                });
            }
        } else if (items.get(position).getWhetherToMatch() == 2) {
            // For whetherToMatch 2, the buttons are always shown active and the handlers are set
            // even without format info. Each handler checks at click time that the list item has
            // format info, and otherwise does nothing.
            holder.ivAdd.setImageResource(R.mipmap.ic_add_icon);
            holder.ivReduce.setImageResource(R.mipmap.ic_reduce_icon);
            holder.tvAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items.get(position).getFormatInfo() != null) {
                        if (listener != null) {
                            listener.onAccountClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                        }
                    }
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (items.get(position).getFormatInfo() != null) {
                        // The same 0 to 99 bound applies here as in the match 1 branch. The count
                        // is read and written through the current list entry, while the formatId
                        // passed on comes from formatInfo captured at bind.
                        int num = items.get(position).getFormatInfo().getNum();

                        if (num >= 99) {
                            ToastUtil.showWarning(context, "该宝贝不能购买更多哦~");
                            return;
                        }

                        num = num + 1;
                        items.get(position).getFormatInfo().setNum(num);
                        if (listener != null) {
                            listener.onAddClick(position, num, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                        }
                        //统计商品数量加
                        MobclickAgent.onEvent(context, "GoodsAddNum");
                    }
                }
            });

            holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items.get(position).getFormatInfo() != null) {
                        // A count of 0 shows the hint toast and stays 0. Any higher count drops by
                        // one before the listener is told.
                        int num = formatInfo.getNum();
                        if (num == 0) {
                            ToastUtil.showHint(context, "该宝贝不能减少了呦~");
                            return;
                        }
                        num = num - 1;
                        formatInfo.setNum(num);
                        if (listener != null) {
                            listener.onReduceClick(position, num, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                        }
                        //统计商品数量减
                        MobclickAgent.onEvent(context, "GoodsReduceNum");
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_instore_adapter, parent, false);
        return new ViewHolder((itemView));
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
            // This must run first, because rvItemInstore and the other fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            // Each holder sets up its own two-column vertical grid for the nested list. This
            // happens once at creation, so binds do not add repeat decorations.
            final GridLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvItemInstore.setLayoutManager(manager);
            rvItemInstore.addItemDecoration(new DividerItemDecoration(
                    context.getResources().getDrawable(R.drawable.shape_divider_0),
                    RecyclerView.HORIZONTAL));

        }
    }


    /**
     * Add and reduce receive the count after it has already been changed, along with the button
     * and the count view.
     */
    public interface OnGoodsActionListener {
        void onAddClick(int position, int num, ImageView iv, int formatId, TextView tvAccount);

        void onReduceClick(int position, int num, ImageView iv, int formatId, TextView tvAccount);

        void onAccountClick(int position, int num, int formatId, TextView text);

        void onItemClick(View view, int position);

        void onOperationClick(View view, int position);


    }
}
