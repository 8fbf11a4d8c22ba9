/*
 * Shows a list of coupon entries in a RecyclerView, one card per entry. onCreateViewHolder
 * inflates the coupon item layout, and the holder's constructor binds its view fields through
 * ButterKnife. onBindViewHolder then fills the card from the entry at that position. Each card has
 * three alternative price sections, and exactly one is made visible according to the coupon type;
 * the explanation, name, channel, instruction and validity texts are filled for every type.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.QueryConditionResEntity;

import java.util.List;

/**
 * Description : 优惠券 Adapter
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.HolderCoupon> {

    /**
     * Used to get the LayoutInflater when cards are created.
     */
    public Context context;
    /**
     * Backing list, read by index on every bind. getItemCount calls size() on it directly, so it
     * must not be null.
     */
    public List<QueryConditionResEntity.BodyBean> coupons;


    public CouponAdapter(Context context, List<QueryConditionResEntity.BodyBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    @NonNull
    @Override
    public HolderCoupon onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_coupon, parent, false);
        return new HolderCoupon(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderCoupon holder, int position) {

        holder.tvCouponExplain.setText(coupons.get(position).getActivityRemark());
        // Type 1 shows a fixed amount, e.g. subMoney 10 gives "¥10"; type 2 shows the discount
        // section; any other type falls to the range section. Each branch sets the visibility of
        // all three containers because holders are reused, and a card would otherwise keep a
        // section from its previous item.
        if (coupons.get(position).getCouponType() == 1) {
            holder.llFavorablePrice.setVisibility(View.VISIBLE);
            holder.llDiscount.setVisibility(View.GONE);
            holder.llPreferentialRange.setVisibility(View.GONE);
            holder.tvFavorablePrice.setText("¥" + coupons.get(position).getSubMoney());
            holder.tvFavorable.setText(coupons.get(position).getCondition());
        } else if (coupons.get(position).getCouponType() == 2) {
            holder.llDiscount.setVisibility(View.VISIBLE);
            holder.llFavorablePrice.setVisibility(View.GONE);
            holder.llPreferentialRange.setVisibility(View.GONE);
            // Appending an empty string makes the value a String, so setText treats it as text. No
            // currency sign is added here, unlike in the other two branches.
            holder.tvDiscountPrice.setText(coupons.get(position).getSubMoney() + "");
            holder.tvDiscountFull.setText(coupons.get(position).getCondition());
            // The maximum-discount line is hidden when that value is null and shown otherwise,
            // which also resets a recycled holder.
            if (coupons.get(position).getMaxDiscountMoney() != null) {
                holder.tvHighDiscount.setVisibility(View.VISIBLE);
                holder.tvHighDiscount.setText(coupons.get(position).getMaxDiscountMoney());
            } else {
                holder.tvHighDiscount.setVisibility(View.GONE);
            }
        } else {
            holder.llPreferentialRange.setVisibility(View.VISIBLE);
            holder.llDiscount.setVisibility(View.GONE);
            holder.llFavorablePrice.setVisibility(View.GONE);
            // Builds the range text from both bounds, e.g. subMoney 5 and subMaxMoney 20 give
            // "¥5-20".
            holder.tvPreferentialRange.setText("¥" + coupons.get(position).getSubMoney() + "-" + coupons.get(position).getSubMaxMoney());
            holder.tvPreferentialRangeTip.setText(coupons.get(position).getCondition());
        }
        holder.tvCouponName.setText(coupons.get(position).getCouponName());

        // Channel 0 shows usable online and in store, and 1 shows store only. Every other value,
        // including unexpected ones, shows online mall only.
        if (coupons.get(position).getLimitChannel() == 0) {
            holder.tvOnlineStore.setText("线上和门店通用");
        } else if (coupons.get(position).getLimitChannel() == 1) {
            holder.tvOnlineStore.setText("门店可用");
        } else {
            holder.tvOnlineStore.setText("线上商城可用");
        }
        holder.tvVarietyDishes.setText(coupons.get(position).getUseInstruction());
        holder.tvTermValidity.setText(coupons.get(position).getUseTimeRule());
    }

    /**
     * Inner holder whose public fields are assigned by ButterKnife.bind in the constructor through
     * CouponAdapter$HolderCoupon_ViewBinding; they are null until then.
     */
    public class HolderCoupon extends RecyclerView.ViewHolder {
        public TextView tvCouponExplain;
        public TextView tvFavorablePrice;
        public TextView tvFavorable;
        public TextView tvCouponName;
        public TextView tvOnlineStore;
        public TextView tvVarietyDishes;
        public TextView tvTermValidity;
        public LinearLayout llFavorablePrice;
        public TextView tvDiscountPrice;
        public TextView tvDiscountFull;
        public TextView tvHighDiscount;
        public LinearLayout llDiscount;
        public TextView tvPreferentialRange;
        public TextView tvPreferentialRangeTip;
        public LinearLayout llPreferentialRange;

        public HolderCoupon(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
