package com.qualalia.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * Search result rows for goods. Each row has an image, prices and stock, and buttons for the
 * cashier listing state and the third-party listing state.
 */
public class SaleSearchGoodsAdapter extends RecyclerView.Adapter<SaleSearchGoodsAdapter.SearchGoodsHolder> {
    public Context context;
    public List<MallGoodsListResEntity.BodyBean.ListDataBean> goodsList;
    public GoodsActionListener listener;
    //显示大图弹框
    public final ImageViewDialog imageViewDialog;
    public FragmentManager fragmentManager;

    public SaleSearchGoodsAdapter(int layoutId, List<MallGoodsListResEntity.BodyBean.ListDataBean> list, FragmentManager fragmentManager, Context context) {
        this.goodsList = list;
        this.context = context;
        this.fragmentManager = fragmentManager;
        // One dialog instance is shared by all rows. Each tap replaces its arguments before
        // showing it.
        imageViewDialog = new ImageViewDialog();
    }

    @Override
    public int getItemCount() {
        // Unlike SaleCommissionAdapter, a null list is not guarded and would throw here.
        return goodsList.size();
    }

    @NonNull
    @Override
    public SearchGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_goods, parent, false);
        SearchGoodsHolder holder = new SearchGoodsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGoodsHolder holder, int position) {
        MallGoodsListResEntity.BodyBean.ListDataBean bean = goodsList.get(position);


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder) // 占位图
                .error(R.mipmap.ic_error); // 报错图

        // getPics() is appended to the fixed base path as-is, so it must be a relative file name.
        Glide.with(context).load("https://files.example/file/file/image/" + bean.getPics()).apply(options).into(holder.ivGoods);
        String goodsName = "[" + bean.getPluCode() + "] " + "[" + bean.getSkuId() + "] " + "-" + bean.getSkuName() + "/" + bean.getSkuFormat();
        holder.tvGoodsName.setText(goodsName);
        holder.tvRecentPrice.setText("¥" + bean.getSaleAmt());
        holder.tvSellPrice.setText(bean.getSellPrice() + "/" + bean.getUnitFormat());
        holder.tvMemberPrice.setText(bean.getVipPrice() + bean.getUnitFormat());
        holder.tvPurchased.setText(bean.getSkuCount() + "人已购买");
        holder.tvStock.setText(bean.getInventory() + bean.getUnitFormat());
        // The icon stays INVISIBLE, not GONE, when isWeight != 0, so the layout keeps its space.
        holder.ivJijian.setVisibility(bean.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvMeeting.setVisibility(View.GONE);
        // When isOnline is 0, the third-party button is disabled and gets no new click listener.
        // Because setEnabled(false) blocks clicks, a listener left over from a recycled row will
        // not fire. If isOnline is neither 0 nor 1, none of these views are updated.
        if (bean.getIsOnline() == 0) {
            holder.tvOrder.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_mode));
            holder.tvOrder.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvOrder.setText("收银上架");

            holder.tvThirdStatus.setEnabled(false);
            holder.tvThirdStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_mode));
            holder.tvThirdStatus.setTextColor(context.getResources().getColor(R.color.orange));
            if (bean.getIsThirdOnline() == 0) {
                holder.tvThirdStatus.setText("外卖上架");
            } else if (bean.getIsThirdOnline() == 1) {
                holder.tvThirdStatus.setText("外卖下架");
            }
        } else if (bean.getIsOnline() == 1) {
            holder.tvOrder.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_mode));
            holder.tvOrder.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvOrder.setText("收银下架");

            holder.tvThirdStatus.setEnabled(true);
            holder.tvThirdStatus.setTextColor(context.getResources().getColor(R.color.orange));
            if (bean.getIsThirdOnline() == 0) {
                holder.tvThirdStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_mode));
                holder.tvThirdStatus.setText("外卖上架");
            } else if (bean.getIsThirdOnline() == 1) {
                holder.tvThirdStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_mode));
                holder.tvThirdStatus.setText("外卖下架");
            }

            // tvMeeting is hidden above for every row and only shown again here when isOnline
            // is 1.
            if (bean.getIsVip() == 1) {
                holder.tvMeeting.setVisibility(View.VISIBLE);
            } else {
                holder.tvMeeting.setVisibility(View.GONE);
            }
            holder.tvThirdStatus.setOnClickListener(view -> {
                if (listener != null) {
                    // Passes the current third-party state, not the target state. The listener has
                    // to work out the toggle and update the view it is given.
                    listener.onThirdStatusClick(holder.tvThirdStatus, bean.getIsThirdOnline(), bean.getId(), position);
                }
            });
        }
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderClick(position);
                }
            }
        });

        holder.flIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageViewDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", bean.getPics());
                imageViewDialog.setArguments(bundle);
                // The same tag is used on every show. It is attached at once, and further taps
                // are ignored while it is already added.
                imageViewDialog.showNow(fragmentManager, "mImageViewDialog");
            }
        });

        holder.tvInventoryFlow.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInventoryFlowClick(position);
            }
        });
        holder.tvPricePrint.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPricePrint(position);
            }
        });
    }

    public void setOnItemClickListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every field is filled by SearchGoodsHolder_ViewBinding. llShowLineChart is bound but never
     * used by this adapter.
     */
    public class SearchGoodsHolder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;
        public TextView tvStock;
        public TextView tvSellPrice;
        public TextView tvOrder;
        public FrameLayout flIcon;
        public TextView tvMemberPrice;
        public TextView tvRecentPrice;
        public TextView tvInventoryFlow;
        public TextView tvPricePrint;
        public TextView tvThirdStatus;
        public TextView tvMeeting;
        public TextView tvPurchased;
        public LinearLayout llShowLineChart;

        public SearchGoodsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodsActionListener {
        void onOrderClick(int position);

        void onInventoryFlowClick(int position);

        void onThirdStatusClick(TextView view, int isOutsidePrice, int id, int position);

        void onPricePrint(int position);
    }
}
