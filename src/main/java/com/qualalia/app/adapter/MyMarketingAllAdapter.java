/*
 * Lists one row for each day of fund statistics. Each row can show up to four money lines:
 * price-change use, income, apply, and a weekly sales incentive. The displayType fixed in the
 * constructor picks which lines onBindViewHolder starts from: 2, 1 and 4 each pick one line, and
 * any other value picks all of them. The apply amount and the weekClear data then adjust those
 * choices. Taps on each line go to a separate method of the listener held at tap time.
 */
package com.qualalia.app.adapter;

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

import com.qualalia.app.R;
import com.qualalia.app.entity.FundsDayStatisResEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 营销款 全部适配器
 */
public class MyMarketingAllAdapter extends RecyclerView.Adapter<MyMarketingAllAdapter.Holder> {
    public Context context;
    /**
     * Kept by reference and may be null; getItemCount then reports 0, so onBindViewHolder never
     * reads a null list.
     */
    public List<FundsDayStatisResEntity.BodyBean> marketingList;

    public MyMarketingAllAdapter(Context context, List<FundsDayStatisResEntity.BodyBean> marketingList, int displayType) {
        this.context = context;
        this.marketingList = marketingList;
        this.displayType = displayType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_marketing_all, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FundsDayStatisResEntity.BodyBean bean = marketingList.get(position);

        // Every branch sets all seven switched views (the four rows and viewLine1 to viewLine3),
        // since a recycled row keeps whatever its last bind left. Type 2 shows only the
        // price-change row.
        if (displayType == 2) {
            holder.rlPriceChangeUse.setVisibility(View.VISIBLE);
            holder.viewLine1.setVisibility(View.GONE);
            holder.rlApplyUse.setVisibility(View.GONE);
            holder.rlIncomeUse.setVisibility(View.GONE);
            holder.viewLine2.setVisibility(View.GONE);
            holder.rlSalesIncentive.setVisibility(View.GONE);
            holder.viewLine3.setVisibility(View.GONE);

        } else if (displayType == 1) {
            // Type 1 shows the income row and its separator viewLine2 only.
            holder.rlPriceChangeUse.setVisibility(View.GONE);
            holder.viewLine1.setVisibility(View.GONE);
            holder.rlApplyUse.setVisibility(View.GONE);
            holder.rlIncomeUse.setVisibility(View.VISIBLE);
            holder.viewLine2.setVisibility(View.VISIBLE);
            holder.rlSalesIncentive.setVisibility(View.GONE);
            holder.viewLine3.setVisibility(View.GONE);

        } else if (displayType == 4) {
            // Type 4 shows the sales-incentive row, which the weekClear check below then keeps or
            // hides.
            holder.rlSalesIncentive.setVisibility(View.VISIBLE);
            holder.viewLine3.setVisibility(View.VISIBLE);
            holder.rlPriceChangeUse.setVisibility(View.GONE);
            holder.viewLine1.setVisibility(View.GONE);
            holder.rlApplyUse.setVisibility(View.GONE);
            holder.viewLine2.setVisibility(View.GONE);
            holder.rlIncomeUse.setVisibility(View.GONE);


            // Without weekClear, type 4 hides the date, viewLine and llData as well as the
            // incentive row and viewLine3.
            if (bean.getWeekClear()!=null) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.llData.setVisibility(View.VISIBLE);

                // compareTo ignores scale, so 0 and 0.00 compare equal. With >=, a zero amount
                // prints as '+¥' followed by the stored value, e.g. '+¥0.00'. A negative amount
                // prints '-¥' plus abs(), so -12.50 gives '-¥12.50'. This assumes getWeekAmount()
                // is non-null whenever weekClear is.
                if (bean.getWeekClear().getWeekAmount().compareTo(new BigDecimal("0.00")) >= 0) {
                    holder.rlSalesIncentive.setVisibility(View.VISIBLE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.viewLine3.setVisibility(View.GONE);
                    holder.tvSalesIncentive.setText("+¥"+bean.getWeekClear().getWeekAmount());
                } else {
                    holder.rlSalesIncentive.setVisibility(View.VISIBLE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.viewLine3.setVisibility(View.GONE);
                    holder.tvSalesIncentive.setText("-¥"+bean.getWeekClear().getWeekAmount().abs());
                }
            } else {
                holder.rlSalesIncentive.setVisibility(View.GONE);
                holder.viewLine3.setVisibility(View.GONE);
                holder.tvDate.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.llData.setVisibility(View.GONE);

            }

        } else {

            // Any other type starts with all four rows and separators visible; the weekClear and
            // apply checks below may hide some of them.
            holder.rlPriceChangeUse.setVisibility(View.VISIBLE);
            holder.viewLine1.setVisibility(View.VISIBLE);
            holder.rlApplyUse.setVisibility(View.VISIBLE);
            holder.rlIncomeUse.setVisibility(View.VISIBLE);
            holder.viewLine2.setVisibility(View.VISIBLE);
            holder.rlSalesIncentive.setVisibility(View.VISIBLE);
            holder.viewLine3.setVisibility(View.VISIBLE);

            if (bean.getWeekClear()!=null) {

                // A positive amount prints with '+¥'. Otherwise the text takes its sign from the
                // prefix and its digits from abs(), e.g. -3.20 gives '-¥3.20'.
                if (bean.getWeekClear().getWeekAmount().compareTo(new BigDecimal("0.00")) > 0) {
                    holder.rlSalesIncentive.setVisibility(View.VISIBLE);
                    holder.viewLine3.setVisibility(View.VISIBLE);
                    holder.tvSalesIncentive.setText("+¥"+bean.getWeekClear().getWeekAmount());
                } else {
                    holder.rlSalesIncentive.setVisibility(View.VISIBLE);
                    holder.viewLine3.setVisibility(View.VISIBLE);
                    holder.tvSalesIncentive.setText("-¥"+bean.getWeekClear().getWeekAmount().abs());
                }
            } else {
                // Without weekClear, only the incentive row and viewLine3 are hidden; the other
                // rows stay as set above.
                holder.rlSalesIncentive.setVisibility(View.GONE);
                holder.viewLine3.setVisibility(View.GONE);

            }

        }

        // These texts are set whatever the display type, even on rows hidden above.
        holder.tvDate.setText(bean.getTimeDay());
        holder.tvPriceChangeUse.setText("-¥" + bean.getUseAmount());
        holder.tvIncomeUse.setText("+¥" + bean.getNewAmount());

        // This runs after the display-type branch, so it has the last word on the apply row for
        // every type. A positive or negative amount makes rlApplyUse visible even where the branch
        // hid it, and only zero hides it, along with viewLine2. getApplyAmount must be non-null.
        if (bean.getApplyAmount().compareTo(new BigDecimal("0.00")) > 0) {
            holder.rlApplyUse.setVisibility(View.VISIBLE);
            holder.tvApplyUse.setText("+¥" + bean.getApplyAmount());
        } else if (bean.getApplyAmount().compareTo(new BigDecimal("0.00")) == 0) {
            holder.viewLine2.setVisibility(View.GONE);
            holder.rlApplyUse.setVisibility(View.GONE);
        } else {
            holder.rlApplyUse.setVisibility(View.VISIBLE);
            holder.tvApplyUse.setText("-¥" + bean.getApplyAmount().abs());
        }
        // Every line in the row shows the same day string from getTimeDay().
        holder.tvApplyTime.setText(bean.getTimeDay());
        holder.tvIncomeTime.setText(bean.getTimeDay());
        holder.tvPriceChangeTime.setText(bean.getTimeDay());

        // Listeners are attached again on each bind, so the captured position matches the item now
        // shown in this row. itemClickListener is read at tap time, and a null listener makes taps
        // do nothing.
        holder.rlPriceChangeUse.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onPriceChangeClick(position);
            }
        });

        holder.rlIncomeUse.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onIncomeClick(position);
            }
        });


        holder.rlApplyUse.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onApplyClick(position);
            }
        });

        holder.rlSalesIncentive.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onSalesIncentiveClick(position);
            }
        });

    }

    /**
     * Read on every bind: 1, 2 and 4 select single-line layouts, and any other value selects the
     * full one. Changing this public field affects only rows bound afterwards.
     */
    public int displayType;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return marketingList == null ? 0 : marketingList.size();

    }

    public OnMarketingItemClickListener itemClickListener;

    public void setOnItemClickListener(OnMarketingItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Has one callback per tappable line, each given the row's index into marketingList.
     */
    public interface OnMarketingItemClickListener {
        void onPriceChangeClick(int position);

        void onIncomeClick(int position);

        void onApplyClick(int position);

        void onSalesIncentiveClick(int position);
    }

    /**
     * These fields are filled only through MyMarketingAllAdapter$Holder_ViewBinding, so a field
     * added here also needs a lookup there, or it stays null.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public LinearLayout llData;
        public View viewLine;
        public TextView tvDate;
        public TextView tvIncome;
        public TextView tvUse;
        public TextView tvPriceChangeName;
        public TextView tvPriceChangeUse;
        public TextView tvPriceChangeTime;
        public ImageView ivArrow;
        public TextView tvIncomeName;
        public TextView tvIncomeUse;
        public TextView tvIncomeTime;
        public ImageView ivIncomeArrow;
        public TextView tvApplyName;
        public TextView tvApplyUse;
        public TextView tvApplyTime;
        public ImageView ivApplyArrow;
        public RelativeLayout rlPriceChangeUse;
        public RelativeLayout rlApplyUse;
        public RelativeLayout rlIncomeUse;
        public View viewLine1;
        public View viewLine2;
        public View viewLine3;
        public TextView tvSalesIncentiveName;
        public TextView tvSalesIncentive;
        public ImageView ivSalesIncentiveArrow;
        public RelativeLayout rlSalesIncentive;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
