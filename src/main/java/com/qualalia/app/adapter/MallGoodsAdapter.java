/*
 * Fills a RecyclerView of goods rows from a list of ListDataBean items and hands taps on each
 * row's controls to one OnItemClickListener. onCreateViewHolder inflates item_mall_goods and the
 * Holder binds its views. onBindViewHolder then loads the picture with Glide, writes name, prices,
 * stock and purchase count, picks the shelf labels from getIsOnline and getIsThirdOnline, and sets
 * the click handlers. A tap on the picture frame is handled here by showing an ImageViewDialog on
 * the given FragmentManager; every other tap goes to the listener with the row position.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class MallGoodsAdapter extends RecyclerView.Adapter<MallGoodsAdapter.Holder> {
    /**
     * Used only when the picture frame is tapped, to show the image dialog.
     */
    public FragmentManager fragmentManager;
    /**
     * Null until setOnItemClickListener is called; each handler checks it, so taps before then do
     * nothing.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Read by position in onBindViewHolder; must not be null, because getItemCount calls size on
     * it directly.
     */
    public List<MallGoodsListResEntity.BodyBean.ListDataBean> goodsList;
    public Context context;
    /**
     * Replaced by a new dialog on each picture tap, just before it is shown.
     */
    public ImageViewDialog imageViewDialog;

    /**
     * The list is stored by reference, so the caller must call a notify method after changing it;
     * a new image dialog instance is created for each icon tap.
     */
    public MallGoodsAdapter(Context ctx, List<MallGoodsListResEntity.BodyBean.ListDataBean> items, FragmentManager fragmentManager) {
        this.context = ctx;
        this.goodsList = items;
        this.fragmentManager = fragmentManager;
        this.imageViewDialog= ImageViewDialog.newInstance();
    }




    @Override
    public int getItemCount() {
        return this.goodsList.size();
    }


    /**
     * Every position passed out is the one captured when the row was bound, so a caller indexing
     * goodsList with it relies on the list not having shifted since that bind.
     */
    public interface OnItemClickListener {


        void onLineChartClick(int position,Integer skuId);

        /**
         * Receives the toggle view itself along with the item's getIsThirdOnline value and getId.
         */
        void onThirdStatusClick(TextView view, int isThirdOnline, int id, int position);

        void onOrderClick(int position);

        void onInventoryFlowClick(int position);

        void onPricePrintClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }




    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The item and the final position are captured by all the click handlers set below, so
        // each handler keeps the values from this bind.
        MallGoodsListResEntity.BodyBean.ListDataBean pricePrintListEntity = this.goodsList.get(position);

        // Shows the placeholder while the picture loads and the error image if the load fails.
        RequestOptions options = (new RequestOptions()).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error);
        // Glide drops any earlier request into the same ImageView, so a recycled row does not end
        // up with the previous item's picture.
        Glide.with(this.context).load("https://api.store.example/file/file/image/" +pricePrintListEntity.getPics()).apply(options).into(holder.ivGoods);


        String pluCode = "["+pricePrintListEntity.getPluCode()+"] ";
        String skuId = "[" + pricePrintListEntity.getSkuId() + "] ";
        // For pluCode 1001, skuId 25, name Apple and format 500g this gives "[1001] [25]
        // -Apple/500g".
        holder.tvGoodsName.setText(pluCode+ skuId + "-" + pricePrintListEntity.getSkuName() + "/" + pricePrintListEntity.getSkuFormat());
        holder.tvRecentPrice.setText("¥" + pricePrintListEntity.getSaleAmt());
        // For sell price 12.5 and unit kg this gives "12.5/kg"; the member price line below uses
        // the same unit.
        holder.tvSellPrice.setText(pricePrintListEntity.getSellPrice() + "/" + pricePrintListEntity.getUnitFormat());
        holder.tvMemberPrice.setText("(会员价" + "¥" + pricePrintListEntity.getVipPrice() + "/" + pricePrintListEntity.getUnitFormat() + ")");
        holder.tvPurchased.setText(pricePrintListEntity.getSkuCount() + "人已购买");
        // Value and unit are joined with no space, so 30 and kg show as "30kg".
        holder.tvStock.setText(pricePrintListEntity.getInventory() + pricePrintListEntity.getUnitFormat());
        // INVISIBLE rather than GONE keeps the icon's space in the layout whether or not it shows.
        holder.ivJijian.setVisibility(pricePrintListEntity.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);
        // Only 0 and 1 are handled. Any other value leaves the order button and the toggle as this
        // holder was last set, which after recycling is another item's state.
        if (pricePrintListEntity.getIsOnline() == 0) {
            holder.tvOrder.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
            holder.tvOrder.setTextColor(this.context.getResources().getColor(R.color.orange));
            // The third-party toggle is enabled only while getIsOnline is 1.
            holder.tvThirdStatus.setEnabled(false);
            holder.tvOrder.setText("收银上架");
            holder.tvThirdStatus.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
            holder.tvThirdStatus.setTextColor(this.context.getResources().getColor(R.color.orange));
            // Inside each branch, the values 0 and 1 of getIsThirdOnline choose the toggle's two
            // labels; any other value keeps the old text.
            if (pricePrintListEntity.getIsThirdOnline() == 0) {
                holder.tvThirdStatus.setText("外卖上架");
                holder.tvThirdStatus.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
            } else if (pricePrintListEntity.getIsThirdOnline() == 1) {
                holder.tvThirdStatus.setText("外卖下架");
                holder.tvThirdStatus.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
            }
        } else if (pricePrintListEntity.getIsOnline() == 1) {
            holder.tvOrder.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
            holder.tvOrder.setTextColor(this.context.getResources().getColor(R.color.orange));
            holder.tvOrder.setText("收银下架");
            // Must be re-enabled here, because a recycled holder may have been disabled by an item
            // with getIsOnline 0.
            holder.tvThirdStatus.setEnabled(true);
            holder.tvThirdStatus.setTextColor(this.context.getResources().getColor(R.color.orange));
            if (pricePrintListEntity.getIsThirdOnline() == 0) {
                holder.tvThirdStatus.setTextColor(this.context.getResources().getColor(R.color.orange));
                holder.tvThirdStatus.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
                holder.tvThirdStatus.setText("外卖上架");
            } else if (pricePrintListEntity.getIsThirdOnline() == 1) {
                holder.tvThirdStatus.setTextColor(this.context.getResources().getColor(R.color.orange));
                holder.tvThirdStatus.setBackground(this.context.getResources().getDrawable(R.drawable.shape_sale_mode));
                holder.tvThirdStatus.setText("外卖下架");
            }
        }

        // The member marker is updated for every row, so a recycled holder shows the current item.
        if (pricePrintListEntity.getIsVip() == 1) {
            holder.tvMeeting.setVisibility(View.VISIBLE);
        } else {
            holder.tvMeeting.setVisibility(View.GONE);
        }

        // The listener is set for every row; taps are delivered only while the toggle is enabled.
        holder.tvThirdStatus.setOnClickListener((v) -> {
            if (this.onItemClickListener != null) {
                // The flag and id are read from the captured item when the tap happens, not when
                // the row was bound.
                this.onItemClickListener.onThirdStatusClick(holder.tvThirdStatus, pricePrintListEntity.getIsThirdOnline(), pricePrintListEntity.getId(), position);
            }

        });

        holder.flIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the getPics value travels to the dialog, under the key "pic".
                bundle.putString("pic", pricePrintListEntity.getPics());
                // A new dialog receives the arguments before every show.
                imageViewDialog = ImageViewDialog.newInstance();
                imageViewDialog.setArguments(bundle);
                // show commits a fragment transaction, so it throws IllegalStateException if the
                // FragmentManager has already saved its state.
                imageViewDialog.show(fragmentManager, "mImageViewDialog");
            }
        });
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MallGoodsAdapter.this.onItemClickListener != null) {
                    // Only the position is passed; the caller looks up the item itself.
                    MallGoodsAdapter.this.onItemClickListener.onOrderClick(position);
                }

            }
        });
        holder.tvInventoryFlow.setOnClickListener((v) -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onInventoryFlowClick(position);
            }

        });
        holder.tvPricePrint.setOnClickListener((v) -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onPricePrintClick(position);
            }

        });

        holder.llShowLineChart.setOnClickListener((v) -> {
            if (this.onItemClickListener != null) {
                // Both chart areas send the same callback with the item's getSkuId, so a tap on
                // either does the same thing.
                this.onItemClickListener.onLineChartClick(position,pricePrintListEntity.getSkuId());
            }

        });

        holder.llShow2LineChart.setOnClickListener((v) -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onLineChartClick(position,pricePrintListEntity.getSkuId());
            }

        });


    }


    @Override
    @NonNull
    public com.qualalia.app.adapter.MallGoodsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_mall_goods, parent, false);
        return new com.qualalia.app.adapter.MallGoodsAdapter.Holder(view);

    }

    /**
     * Inner rather than static, so each holder holds a reference to its adapter. ButterKnife.bind
     * in the constructor fills every field below from the row view, so a missing id fails when the
     * holder is created rather than at bind time.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        public TextView tvOrder;
        @BindView(R.id.iv_goods)
        public ImageView ivGoods;
        @BindView(R.id.iv_jijian)
        public ImageView ivJijian;
        @BindView(R.id.tv_goods_name)
        public TextView tvGoodsName;
        @BindView(R.id.tv_stock)
        public TextView tvStock;
        @BindView(R.id.tv_sell_price)
        public TextView tvSellPrice;
        @BindView(R.id.fl_icon)
        public FrameLayout flIcon;
        @BindView(R.id.tv_member_price)
        public TextView tvMemberPrice;
        @BindView(R.id.tv_recent_price)
        public TextView tvRecentPrice;
        @BindView(R.id.tv_third_status)
        public TextView tvThirdStatus;
        @BindView(R.id.tv_inventory_flow)
        public TextView tvInventoryFlow;
        @BindView(R.id.tv_price_print)
        public TextView tvPricePrint;
        @BindView(R.id.tv_meeting)
        public TextView tvMeeting;
        @BindView(R.id.tv_purchased)
        public TextView tvPurchased;

        @BindView(R.id. ll_show_line_chart)
        public LinearLayout llShowLineChart;

        @BindView(R.id. ll_show2_line_chart)
        public LinearLayout llShow2LineChart;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
