/*
 * Lists the goods of one promotion, one row per goods entry, and lets the user change each entry's
 * ordered count. Binding fills the class header, name, picture, up to three labelled prices,
 * format, count and a scrolling area notice, then attaches click handlers. The add and reduce
 * handlers change orderedNum on the entity held in goodsList itself. They then pass the new count
 * and the count TextView to the OrderItemClickListener, which SalesPromotionAdapter forwards
 * outward; the count text is not rewritten here. Picture and count taps only notify the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.QueryPromotionListResEntity;
import com.qualalia.app.utils.AutoScrollTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class SalesPromotionOrderAdapter extends RecyclerView.Adapter<SalesPromotionOrderAdapter.HolderView> {
    public Context context;
    /**
     * The add and reduce handlers mutate these entities, so the caller's list holds the current
     * counts.
     */
    public List<QueryPromotionListResEntity.BodyBean.GoodsVOListBean> goodsList;

    /**
     * The listener is optional: every handler checks for null. Add and reduce still change the
     * stored count and log their event when it is absent.
     */
    public OrderItemClickListener listener;

    public SalesPromotionOrderAdapter(Context context, List<QueryPromotionListResEntity.BodyBean.GoodsVOListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setOnItemClickListener(OrderItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        // The header shows only for entries with a class name. Setting GONE otherwise keeps a
        // recycled row from showing another entry's header.
        if (goodsList.get(position).getClass1Name() != null) {
            holder.tvClassName.setVisibility(View.VISIBLE);
            holder.tvClassName.setText(goodsList.get(position).getClass1Name());
        } else {
            holder.tvClassName.setVisibility(View.GONE);
        }
        holder.tvSkuName.setText(goodsList.get(position).getSkuTitle());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        // The picture path is appended to a fixed server prefix. The placeholder shows while
        // loading, and the error image shows if the load fails.
        Glide.with(context)
                .load("https://api.shop.example/file/file/image/" + goodsList.get(position).getSkuPic())
                .apply(options)
                .into(holder.ivSkuPic);

        // Price texts are emptied first because a recycled holder keeps its old text, so an entry
        // with fewer properties leaves the missing prices blank. The tip labels are not reset.
        holder.tvSuggestedPrice.setText("");
        holder.tvSupplyPrice.setText("");
        holder.tvPromotionPrice.setText("");
        // Property entries map by index to three price slots. One entry fills only the suggested
        // slot; two fill suggested and supply; three or more also fill the promotion slot, and
        // entries past index 2 are ignored. A null or empty list fills none of them.
        if (goodsList.get(position).getPropertyVOList() != null && goodsList.get(position).getPropertyVOList().size() > 0) {
            if (goodsList.get(position).getPropertyVOList().size() > 1) {
                holder.tvSuggestedPriceTip.setText(goodsList.get(position).getPropertyVOList().get(0).getKey());
                holder.tvSuggestedPrice.setText(goodsList.get(position).getPropertyVOList().get(0).getValue());
                holder.tvSupplyPriceTip.setText(goodsList.get(position).getPropertyVOList().get(1).getKey());
                holder.tvSupplyPrice.setText(goodsList.get(position).getPropertyVOList().get(1).getValue());
                if (goodsList.get(position).getPropertyVOList().size() > 2) {
                    holder.tvPromotionPriceTip.setText(goodsList.get(position).getPropertyVOList().get(2).getKey());
                    holder.tvPromotionPrice.setText(goodsList.get(position).getPropertyVOList().get(2).getValue());
                }

            } else {
                holder.tvSuggestedPriceTip.setText(goodsList.get(position).getPropertyVOList().get(0).getKey());
                holder.tvSuggestedPrice.setText(goodsList.get(position).getPropertyVOList().get(0).getValue());
            }
        }
        holder.tvSkuformat.setText(goodsList.get(position).getSkuFormat());
        // Prefixing an empty string turns the count into text; passing an int alone would select
        // setText's resource-id overload.
        holder.tvAccount.setText("" + goodsList.get(position).getOrderedNum());
        // position is captured when the row is bound, so each handler reads and writes the entry
        // at that index.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int orderNum = goodsList.get(position).getOrderedNum();
                                                // Counts are capped at 99. At 99 a toast is shown
                                                // and nothing changes; at 98 a tap stores 99 and
                                                // reports 99.
                                                if (orderNum >= 99) {
                                                    ToastUtil.showMessage(context, "该宝贝不能购买更多哦~");
                                                    return;
                                                }
                                                orderNum++;
                                                goodsList.get(position).setOrderedNum(orderNum);
                                                if (listener != null) {
                                                    listener.onAddClick(position, goodsList.get(position).getSkuId(), orderNum, holder.tvAccount);
                                                }
                                                // The analytics event is recorded only after an
                                                // increase, not when the cap stops the tap.
                                                MobclickAgent.onEvent(context, "GoodsAddNum");
                                            }
                                        }

        );
        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   int orderNum = goodsList.get(position).getOrderedNum();

                                                   // Zero is the floor, and only an exact 0 stops the
                                                   // decrease. At 0 a hint is shown and the count
                                                   // stays; at 1 a tap stores 0 and reports 0.
                                                   if (orderNum == 0) {
                                                       ToastUtil.showHint(context, "该宝贝不能减少了呦~");
                                                       return;
                                                   }
                                                   orderNum--;
                                                   goodsList.get(position).setOrderedNum(orderNum);
                                                   if (listener != null) {
                                                       listener.onReduceClick(position, goodsList.get(position).getSkuId(), orderNum, holder.tvAccount);
                                                   }
                                                   MobclickAgent.onEvent(context, "GoodsReduceNum");
                                               }
                                           }

        );
        holder.ivSkuPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkuPicClick(goodsList.get(position).getSkuPic());
                }
            }
        });
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A tap on the count sends the stored count without changing it.
                    listener.onAccountClick(position, goodsList.get(position).getSkuId(), goodsList.get(position).getOrderedNum(), holder.tvAccount);
                }
            }
        });
        // A non-null area text shows the notice bar and starts its scrolling; a null one hides the
        // bar.
        if (goodsList.get(position).getAreaShopStr() != null) {
            holder.llNotice.setVisibility(View.VISIBLE);
            holder.mvBanner.setText(goodsList.get(position).getAreaShopStr());
            holder.mvBanner.startAutoScroll();
        } else {
            holder.llNotice.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_promotion_order, parent, false);
        return new HolderView(view);
    }

    /**
     * The views are assigned once, in the constructor, by ButterKnife.bind and are reused across
     * binds. Being an inner class lets the handlers reach the adapter's fields.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        public ImageView ivAdd;
        public TextView tvAccount;
        public ImageView ivReduce;
        public TextView tvPromotionPriceTip;
        public TextView tvPromotionPrice;
        public TextView tvSupplyPrice;
        public ImageView ivSkuPic;
        public TextView tvSkuName;
        public TextView tvSuggestedPrice;
        public TextView tvSkuformat;
        public TextView tvSupplyPriceTip;
        public TextView tvClassName;
        public TextView tvSuggestedPriceTip;
        public RelativeLayout rlNumber;
        public AutoScrollTextView mvBanner;
        public LinearLayout llNotice;
        public LinearLayout llAccount;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Each count callback receives the goods-row position, the sku id, a count and the row's count
     * TextView. For add and reduce the count is the value after the change; for onAccountClick it
     * is the stored count.
     */
    public interface OrderItemClickListener {
        void onAccountClick(int position, Integer skuId, int orderedNum, TextView accountView);

        void onSkuPicClick(String skuPic);

        void onAddClick(int position, Integer skuId, int orderedNum, TextView accountView);

        void onReduceClick(int position, Integer skuId, int orderedNum, TextView accountView);
    }
}
