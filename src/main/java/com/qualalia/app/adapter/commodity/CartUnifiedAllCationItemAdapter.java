/*
 * Binds each cart goods entry into a row with its image, sell-type icon, name, format, count,
 * remark, match label, shelf tags and a nested two-column list of labels. onCreateViewHolder
 * inflates item_cart_all_children, and the holder constructor binds the views and prepares the
 * nested list once. onBindViewHolder fills the row and installs click handlers that capture the
 * bound position and the item's format info. The add click stops at 99 and the reduce click stops
 * at 0. Both change the count stored in that format info, then call the OnCartActionListener set
 * through setOnItemClickListener, which receives the count view to refresh.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.GoodsListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class CartUnifiedAllCationItemAdapter extends RecyclerView.Adapter<CartUnifiedAllCationItemAdapter.AllItemHolderView> {

    public Context context;
    /**
     * Rows shown, one per entry; a null list gives zero rows. The list is kept by reference, so
     * changes the caller makes only appear after a notify call.
     */
    public List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean> items;

    public CartUnifiedAllCationItemAdapter(Context context, List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public AllItemHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row the parent's layout params and leaves
        // attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cart_all_children, parent, false);
        AllItemHolderView viewHolder = new AllItemHolderView(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class AllItemHolderView extends RecyclerView.ViewHolder {

        public AllItemHolderView(@NonNull View itemView) {
            super(itemView);

            // Fills the view fields below through the matching ViewBinding class, so it must come
            // before the calls that use them.
            ButterKnife.bind(this, itemView);
            // These three views start hidden. onBindViewHolder later shows the off-shelf and
            // takeaway tags when the item calls for them.
            tvCashierUndercarriage.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            tvTakeAway.setVisibility(View.GONE);


            // The nested label list lays out in two columns. Its manager and divider are set once
            // per holder rather than on each bind, so recycling a row does not stack decorations.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(CartUnifiedAllCationItemAdapter.this), 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvItemCart.setLayoutManager(gridLayoutManager);

            Drawable itemDecorationDrawable = getContext(CartUnifiedAllCationItemAdapter.this).getResources().getDrawable(R.drawable.shape_divider_0);
            rvItemCart.addItemDecoration(new DividerItemDecoration(itemDecorationDrawable, RecyclerView.HORIZONTAL));
        }

        public ImageView ivCommodityPng;
        public TextView tvEach;
        public RelativeLayout flCommodityPng;
        public TextView tvCommodityName;
        public ImageView ivDelete;
        public TextView tvCashierUndercarriage;
        public TextView tvTakeAway;
        public RecyclerView rvItemCart;
        public View viewLineItem;
        public TextView tvOptional;
        public ImageView ivReduce;
        public TextView tvAccount;
        public ImageView ivAdd;
        public ImageView ivCategory;
        public TextView tvRemark;
        public TextView tvIsRecommend;
    }

    public OnCartActionListener listener;


    public void setOnItemClickListener(OnCartActionListener onItemClickListener) {
        listener = onItemClickListener;
    }




    @Override
    public void onBindViewHolder(@NonNull final AllItemHolderView holder, final int position) {
        // The image path is the item's pics value appended to the file host. Glide shows the
        // placeholder while loading and the error image on failure.
        String url = "https://api.shop.example/file/file/image/" + items.get(position).getPics();
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error);
        Glide.with(context).load(url).apply(options).into(holder.ivCommodityPng);

        if (items.get(position).getIsRecommend() == 1) {
            holder.tvIsRecommend.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsRecommend.setVisibility(View.GONE);
        }

        // sellType 1, 2 and 3 each pick their own icon. Every other value, 0 included, falls
        // through to the sales icon.
        if (items.get(position).getSellType()==1){
            holder.ivCategory.setImageResource(R.mipmap.ic_drainage_products);
        }else if (items.get(position).getSellType()==2){
            holder.ivCategory.setImageResource(R.mipmap.ic_flow_products);
        }else if (items.get(position).getSellType()==3){
            holder.ivCategory.setImageResource(R.mipmap.ic_profit_products);
        } else {
            holder.ivCategory.setImageResource(R.mipmap.ic_sales_products);
        }

        holder.tvCommodityName.setText(items.get(position).getSkuTitle());
        // With no format info, format, count and remark are cleared so the recycled view shows
        // nothing from an earlier bind.
        if (items.get(position).getFormatInfo() != null) {
            holder.tvEach.setText("" + items.get(position).getFormatInfo().getFormatStr());
            holder.tvAccount.setText("" + items.get(position).getFormatInfo().getNum());
            holder.tvRemark.setText(items.get(position).getFormatInfo().getRemark());
        } else {
            holder.tvEach.setText("");
            holder.tvAccount.setText("");
            holder.tvRemark.setText("");
        }

        // Only 2 and 1 restyle the label. For any other value the text, colour and background stay
        // as a recycled view last had them.
        if (items.get(position).getWhetherToMatch() == 2) {
            holder.tvOptional.setText("自选");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red));
        } else if (items.get(position).getWhetherToMatch() == 1) {
            holder.tvOptional.setText("统配");
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.textGreen));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_unified_green));
        }

        // The off-shelf tag shows whenever isOnline is not 1. In both branches the takeaway tag
        // depends only on isThirdOnline: 1 hides it, 0 shows it, and any other value leaves it as
        // it was.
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


        // A new label adapter is built on each bind over the item's label list. setAdapter already
        // redraws the list, and notifyDataSetChanged asks once more.
        final ItemCartAdapter itemCartAdapter = new ItemCartAdapter(context, items.get(position).getLabelList());
        holder.rvItemCart.setAdapter(itemCartAdapter);
        itemCartAdapter.notifyDataSetChanged();


        // Captured as final so the click handlers below read and change this same object. Count
        // changes are therefore written into the item itself.
        final GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.FormatInfoBean formatInfo = items.get(position).getFormatInfo();
        if (formatInfo != null) {
            // Only a null remark hides the line; an empty remark keeps it visible but blank. When
            // there is no format info, the visibility keeps its earlier state.
            if (formatInfo.getRemark() != null) {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText(formatInfo.getRemark());
            } else {
                holder.tvRemark.setVisibility(View.GONE);
            }
        }

        // Hands the format id to the listener; nothing is removed from the list here.
        holder.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(items.get(position).getFormatInfo().getFormatId());
            }
        });

        //添加
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without format info, or with an empty count text, the click is ignored before
                // formatInfo is read.
                if (formatInfo == null || TextUtils.isEmpty(holder.tvAccount.getText().toString().trim())) {
                    return;
                } else {

                    // The upper bound is 99. At 98 a click stores 99 and calls onAdd with 99; at
                    // 99 only the toast shows and the count stays the same.
                    int numM = formatInfo.getNum();
                    if (numM >= 99) {
                        ToastUtil.showToast(getContext(CartUnifiedAllCationItemAdapter.this), "该宝贝不能购买更多哦~");
                        return;
                    }
                    numM++;
                    // The count is stored before the listener runs, and tvAccount is not rewritten
                    // here, so the listener receives the view to refresh.
                    formatInfo.setNum(numM);
                    if (getListener(CartUnifiedAllCationItemAdapter.this) != null) {
                        getListener(CartUnifiedAllCationItemAdapter.this).onAdd(position, numM, formatInfo.getFormatId(), holder.tvAccount);
                    }
                    MobclickAgent.onEvent(getContext(CartUnifiedAllCationItemAdapter.this), "ShopCarAddNum");
                }
            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (formatInfo == null || TextUtils.isEmpty(holder.tvAccount.getText().toString().trim())) {
                    return;
                } else {
                    int numM = formatInfo.getNum();
                    // Only exactly zero blocks the click. At 1 a click stores 0 and calls onReduce
                    // with 0.
                    if (numM == 0) {
                        ToastUtil.showTip(getContext(CartUnifiedAllCationItemAdapter.this), "该宝贝不能减少了呦~");
                        return;
                    }
                    numM--;
                    formatInfo.setNum(numM);
                    if (getListener(CartUnifiedAllCationItemAdapter.this) != null) {
                        getListener(CartUnifiedAllCationItemAdapter.this).onReduce(position, numM, formatInfo.getFormatId(), holder.tvAccount);
                    }
                    MobclickAgent.onEvent(getContext(CartUnifiedAllCationItemAdapter.this), "ShopCarReduceNum");
                }
            }
        });

        // Passes the stored count rather than the shown text, together with the position captured
        // at bind time and the count view.
        holder.tvAccount.setOnClickListener(view -> {
            if (listener != null && formatInfo != null) {
                listener.onAccountClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
            }
        });

    }


    /**
     * Static accessors that the anonymous click classes use to reach the outer adapter's fields.
     */
    public static Context getContext(CartUnifiedAllCationItemAdapter cart) {
        return cart.context;
    }

    public static OnCartActionListener getListener(CartUnifiedAllCationItemAdapter cart) {
        return cart.listener;
    }


    /**
     * Callbacks for row actions. Positions are the ones captured when the row was bound, and
     * tvAccount is that row's count view, for the handler to update.
     */
    public interface OnCartActionListener {
        void onDelete(int formatId);

        void onReduce(int positon, int num, int formatId, TextView tvAccount);

        void onAdd(int positon, int num, int formatId, TextView tvAccount);

        void onAccountClick(int positon, int num, int formatId, TextView tvAccount);
    }
}
