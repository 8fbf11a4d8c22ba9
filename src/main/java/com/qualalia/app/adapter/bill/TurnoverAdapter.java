/*
 * Renders one group's channel sales items as rows, choosing the label, icon, unpaid line and
 * detail screen from each item's type string. The handled types are SHOP, GROUPON, RECHARGE and
 * TAKEAWAY. The two unpaid totals are fixed for each adapter instance and apply to every SHOP or
 * RECHARGE row in it; TurnoverTopAdapter builds a new adapter for each group and passes that
 * group's totals. A click starts a detail activity through ActivityNavigator, with the item's bill
 * date in a Bundle under "billDate".
 */
package com.qualalia.app.adapter.bill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.bill.GroupPurchaseDetailsActivity;
import com.qualalia.app.activity.bill.RechargeDetailsActivity;
import com.qualalia.app.activity.bill.StorePosDetailsActivity;
import com.qualalia.app.activity.bill.TakeoutFoodDetailsActivity;
import com.qualalia.app.entity.bill.ChannelSalesListResEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

import unnamed.ActivityNavigator;

public class TurnoverAdapter extends RecyclerView.Adapter<TurnoverAdapter.TurnoverListHolderView> {
    public Context context;
    /**
     * Held by reference; TurnoverTopAdapter passes a fresh copy for each group.
     */
    public ArrayList<ChannelSalesListResEntity.BodyBean.ListDataBean.ShopBillItemVosBean> itemList;
    // 线下待回收金额
    public BigDecimal unpaidCashSales, unpaidRechargeSales;

    /**
     * Both totals must be non-null whenever the list has a SHOP or RECHARGE item, because those
     * branches call compareTo on them; the other item types never read them.
     */
    public TurnoverAdapter(Context context, ArrayList<ChannelSalesListResEntity.BodyBean.ListDataBean.ShopBillItemVosBean> itemList, BigDecimal unpaidCashSales, BigDecimal unpaidRechargeSales) {
        this.context = context;
        this.itemList = itemList;
        this.unpaidCashSales = unpaidCashSales;
        this.unpaidRechargeSales = unpaidRechargeSales;
    }

    @NonNull
    @Override
    public TurnoverListHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_turnover_list, parent, false);
        return new TurnoverListHolderView(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull final TurnoverListHolderView holderView, final int position) {
        // The date is read once into a final local, so the click listeners below capture the value
        // rather than the position; a later change to the list cannot make a click open another
        // item's date.
        final long billDate = itemList.get(position).getBillDate();
        // Types are matched by exact, case-sensitive string equality; a null type throws
        // NullPointerException here.
        if (itemList.get(position).getItemType().equals("SHOP")) {
            // 门店营业额
            holderView.tvShopPos.setText("门店POS-营业额");
            holderView.ivIcon.setImageResource(R.mipmap.ic_pos_icon);
            // 金额
            if (itemList.get(position).getBillMoney().compareTo(BigDecimal.ZERO) > 0) {
                // 大于0 前面添加+号标示
                holderView.tvShopTurnover.setText("+" + itemList.get(position).getBillMoney());
            } else {
                holderView.tvShopTurnover.setText("" + itemList.get(position).getBillMoney());
            }
            // 现金待回收
            if (unpaidCashSales.compareTo(BigDecimal.ZERO) == 0) {
                holderView.tvPaid.setVisibility(View.GONE);
                holderView.tvPaidMoney.setVisibility(View.GONE);
            } else {
                holderView.tvPaid.setVisibility(View.VISIBLE);
                holderView.tvPaidMoney.setVisibility(View.VISIBLE);
                holderView.tvPaidMoney.setText("" + unpaidCashSales);
            }
            // Replaces any listener from an earlier bind of this recycled view, so a click opens
            // the screen for the item now shown.
            holderView.clTurnover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("billDate", billDate);
                    ActivityNavigator.startActivity(context, StorePosDetailsActivity.class, bundle);
                }
            });

        } else if (itemList.get(position).getItemType().equals("GROUPON")) {
            // 团购营业额
            holderView.tvShopPos.setText("团购-营业额");
            holderView.ivIcon.setImageResource(R.mipmap.ic_group_buying);
            // 金额
            if (itemList.get(position).getBillMoney().compareTo(BigDecimal.ZERO) > 0) {
                holderView.tvShopTurnover.setText("+" + itemList.get(position).getBillMoney());

            } else {
                holderView.tvShopTurnover.setText("" + itemList.get(position).getBillMoney());
            }
            // Both tvPaid and tvPaidMoney are hidden here, so nothing an earlier SHOP or
            // RECHARGE binding left on this recycled view stays visible.
            holderView.tvPaid.setVisibility(View.GONE);
            holderView.tvPaidMoney.setVisibility(View.GONE);

            holderView.clTurnover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("billDate", billDate);
                    ActivityNavigator.startActivity(context, GroupPurchaseDetailsActivity.class, bundle);
                }
            });

        } else if (itemList.get(position).getItemType().equals("RECHARGE")) {
            // 充值
            holderView.tvShopPos.setText("充值");
            holderView.ivIcon.setImageResource(R.mipmap.ic_recharge);
            if (itemList.get(position).getBillMoney().compareTo(BigDecimal.ZERO) > 0) {
                // 大于0 前面添加+号标示
                holderView.tvShopTurnover.setText("+" + itemList.get(position).getBillMoney());
            } else {
                holderView.tvShopTurnover.setText("" + itemList.get(position).getBillMoney());

            }

            // 充值待回收
            if (unpaidRechargeSales.compareTo(BigDecimal.ZERO) == 0) {
                // Same rule as the SHOP row but with the recharge total, so shop and recharge rows
                // in one group can show different unpaid amounts.
                holderView.tvPaid.setVisibility(View.GONE);
                holderView.tvPaidMoney.setVisibility(View.GONE);
            } else {
                holderView.tvPaid.setVisibility(View.VISIBLE);
                holderView.tvPaidMoney.setVisibility(View.VISIBLE);
                holderView.tvPaidMoney.setText("" + unpaidRechargeSales);
            }

            // Same Bundle key and value as the other branches; only the target activity class
            // differs.
            holderView.clTurnover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("billDate", billDate);
                    ActivityNavigator.startActivity(context, RechargeDetailsActivity.class, bundle);
                }
            });

        } else if (itemList.get(position).getItemType().equals("TAKEAWAY")) {
            // 外卖
            holderView.tvShopPos.setText("外卖-营业额");
            holderView.ivIcon.setImageResource(R.mipmap.ic_takeout_food);


            // 金额
            if (itemList.get(position).getBillMoney().compareTo(BigDecimal.ZERO) > 0) {
                // 大于0 前面添加+号标示
                holderView.tvShopTurnover.setText("+" + itemList.get(position).getBillMoney());
            } else {
                holderView.tvShopTurnover.setText("" + itemList.get(position).getBillMoney());
            }
            // As with GROUPON, tvPaidMoney is hidden as well.
            holderView.tvPaid.setVisibility(View.GONE);
            holderView.tvPaidMoney.setVisibility(View.GONE);

            holderView.clTurnover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("billDate", billDate);
                    ActivityNavigator.startActivity(context, TakeoutFoodDetailsActivity.class, bundle);
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so RecyclerView must be notified whenever
        // that list changes size.
        return itemList.size();
    }

    public class TurnoverListHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_shop_pos)
        public TextView tvShopPos;
        @BindView(R.id.tv_paid)
        public TextView tvPaid;
        @BindView(R.id.tv_shop_turnover)
        public TextView tvShopTurnover;
        @BindView(R.id.iv_arrow_right)
        public ImageView ivArrowRight;
        @BindView(R.id.tv_paid_money)
        public TextView tvPaidMoney;
        @BindView(R.id.cl_turnover)
        public ConstraintLayout clTurnover;

        public TurnoverListHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
