/*
 * Shows shops as ranked rows, one per AllShopRankingResEntity.BodyBean in beans, with the list
 * index as the rank. Each row shows its bean's figures and highlights the shop equal to
 * selectedShopId. It also shows the change against the yesterday figures as a rounded percentage
 * with an up or down arrow. A click passes the row's shop id to the listener given to
 * setOnItemClickListener. There is no constructor, so the caller must assign beans and context
 * before the list is shown.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.AllShopRankingResEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class GoodsRankActivityAdapter extends RecyclerView.Adapter<GoodsRankActivityAdapter.GoodsRankHolder> {
    public List<AllShopRankingResEntity.BodyBean> beans;
    public Context context;
    /**
     * Shop id whose row gets the bg_red background. It starts at 0, and rows already on screen
     * only change after they are bound again.
     */
    public int selectedShopId;

    @NonNull
    @Override
    public GoodsRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_rank_activity, parent, false);
        return new GoodsRankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsRankHolder holder, int position) {

        AllShopRankingResEntity.BodyBean bean = beans.get(position);

        // Values become text by concatenation with an empty string, so a null value appears as the
        // text null.
        holder.tvPrice.setText(bean.getTotalPrice() + "");
        holder.tvNum.setText(bean.getCustomerPrice() + "");
        holder.tvCusNum.setText(bean.getTotalOrderCount() + "");
        // The rank is 1-based and taken from the position, as in the other ranking lists.
        holder.tvSort.setText((position + 1) + "");
        holder.tvStoreName.setText(bean.getShopName());
        holder.tvName.setText(bean.getMangerName());

        // Both branches set the background because holders are recycled. Without the white branch,
        // a reused row would stay red after moving to another shop.
        if (selectedShopId == bean.getShopId()) {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.bg_red));
        } else {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // A null or zero yesterday total hides the change, which also keeps the division below
        // from dividing by zero. An equal total hides it too, so only a real rise or fall is
        // shown.
        if (bean.getYesterTotalPrice() == null || bean.getYesterTotalPrice().compareTo(BigDecimal.ZERO) == 0) {
            holder.ivUpPrice.setVisibility(View.INVISIBLE);
            holder.tvUpPrice.setVisibility(View.INVISIBLE);
        } else {
            if (bean.getTotalPrice().compareTo(bean.getYesterTotalPrice()) == 0) {
                holder.ivUpPrice.setVisibility(View.INVISIBLE);
                holder.tvUpPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.ivUpPrice.setVisibility(View.VISIBLE);
                holder.tvUpPrice.setVisibility(View.VISIBLE);
                // BigDecimal.compareTo returns exactly 1, 0 or -1, so == 1 means today is higher
                // (up icon, red text); otherwise the down icon and green text are used.
                if (bean.getTotalPrice().compareTo(bean.getYesterTotalPrice()) == 1) {
                    holder.ivUpPrice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvUpPrice.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivUpPrice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvUpPrice.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                // Percent change with no decimals. Today 150 against 120 gives 30 × 100 / 120 =
                // 25%. Today 9 against 8 gives 12.5, which rounds half up to 13. Today 7 against 8
                // gives -12.5, which rounds away from zero to -13%, so the minus sign is shown.
                BigDecimal bigDecimal = (bean.getTotalPrice().subtract(bean.getYesterTotalPrice())).multiply(new BigDecimal(100)).divide(bean.getYesterTotalPrice(), 0, RoundingMode.HALF_UP);
                holder.tvUpPrice.setText(bigDecimal + "%");
            }
        }

        // The per-customer figure follows the same rules as the total above, comparing
        // getCustomerPrice with getYestercustomerPrice.
        if (bean.getYestercustomerPrice() == null || bean.getYestercustomerPrice().compareTo(BigDecimal.ZERO) == 0) {
            holder.ivUnitPrice.setVisibility(View.INVISIBLE);
            holder.tvUnitPrice.setVisibility(View.INVISIBLE);
        } else {
            if (bean.getCustomerPrice().compareTo(bean.getYestercustomerPrice()) == 0) {
                holder.ivUnitPrice.setVisibility(View.INVISIBLE);
                holder.tvUnitPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.ivUnitPrice.setVisibility(View.VISIBLE);
                holder.tvUnitPrice.setVisibility(View.VISIBLE);
                if (bean.getCustomerPrice().compareTo(bean.getYestercustomerPrice()) == 1) {
                    holder.ivUnitPrice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvUnitPrice.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivUnitPrice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvUnitPrice.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal bigDecimal = (bean.getCustomerPrice().subtract(bean.getYestercustomerPrice())).multiply(new BigDecimal(100)).divide(bean.getYestercustomerPrice(), 0, RoundingMode.HALF_UP);
                holder.tvUnitPrice.setText(bigDecimal + "%");
            }
        }

        // The listener field is read at click time, so a listener set after binding still gets
        // clicks, and with none set the click is ignored. The lambda captures this row's bean
        // until the holder is bound again.
        holder.itemView.setOnClickListener(v -> {
            OnItemClickListener listener = this.itemClickListener;
            if (listener != null) {
                listener.onItemClick(bean.getShopId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class GoodsRankHolder extends RecyclerView.ViewHolder {

        public ImageView ivSort;
        public TextView tvSort;
        public TextView tvStoreName;
        public TextView tvName;
        public TextView tvPrice;
        public ImageView ivUpPrice;
        public TextView tvUpPrice;
        public TextView tvNum;
        public TextView tvCusNum;

        public LinearLayout llContent;

        public ImageView ivUnitPrice;
        public TextView tvUnitPrice;

        public GoodsRankHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int shopId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
