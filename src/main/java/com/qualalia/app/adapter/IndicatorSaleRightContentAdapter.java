/*
 * Turns each bean's sales figures into display strings for a row of five TextViews: net sale
 * amount, its share, sales quantity, order count and order price. Four of them follow one rule. A
 * null value shows "--"; a value above ten thousand is divided by ten thousand, rounded to two
 * places and suffixed "w"; any other value prints as it is. The share is a fraction that is scaled
 * to a percentage. Each holder gets its TextViews from ButterKnife in its constructor.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.IndicatorClass1ResEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 销售经营指标右侧内容
 */
public class IndicatorSaleRightContentAdapter extends RecyclerView.Adapter<IndicatorSaleRightContentAdapter.Holder> {

    public Context context;
    public List<IndicatorClass1ResEntity.BodyBean> beans;

    public IndicatorSaleRightContentAdapter(Context context, List<IndicatorClass1ResEntity.BodyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator_sale_right_content, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The share is multiplied by 100 and rounded half up to two places, so 0.12345 becomes
        // 12.35%. Negative amounts never exceed the threshold and print unscaled.
        IndicatorClass1ResEntity.BodyBean bean = beans.get(position);
        // This is both the threshold and the divisor for the "w" suffix. The test is strictly
        // greater, so exactly 10000 prints as 10000, while 123456 becomes 12.35w (12.3456 rounded
        // half up).
        BigDecimal tenThousand = new BigDecimal(10_000);
        // 销售额
        if (bean.getTotalShopNetSaleAmt() == null)
            holder.tvSale.setText("--");
        else if (bean.getTotalShopNetSaleAmt().compareTo(tenThousand) > 0)
            holder.tvSale.setText(bean.getTotalShopNetSaleAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
        else
            holder.tvSale.setText(bean.getTotalShopNetSaleAmt() + "");
        // 销售占比
        holder.tvSaleRate.setText(bean.getShopNetSaleAmtRate() == null ? "--" : bean.getShopNetSaleAmtRate().multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP) + "%");
        // 销售数量
        if (bean.getTotalShopSalesQty() == null)
            holder.tvSaleNum.setText("--");
        else if (bean.getTotalShopSalesQty().compareTo(tenThousand) > 0)
            holder.tvSaleNum.setText(bean.getTotalShopSalesQty().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
        else
            holder.tvSaleNum.setText(bean.getTotalShopSalesQty() + "");
        // 客单数量
        if (bean.getTotalShopOrderQty() == null)
            holder.tvCustomerNum.setText("--");
        else if (bean.getTotalShopOrderQty().compareTo(tenThousand) > 0)
            holder.tvCustomerNum.setText(bean.getTotalShopOrderQty().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
        else
            holder.tvCustomerNum.setText(bean.getTotalShopOrderQty() + "");
        // 客单价
        if (bean.getTotalShopOrderPrice() == null)
            holder.tvCustomerPrice.setText("--");
        else if (bean.getTotalShopOrderPrice().compareTo(tenThousand) > 0)
            holder.tvCustomerPrice.setText(bean.getTotalShopOrderPrice().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
        else
            holder.tvCustomerPrice.setText(bean.getTotalShopOrderPrice() + "");
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so the unchecked get in onBindViewHolder is reached only
        // with a non-null list.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Holds the five figure views, which ButterKnife.bind fills from the matching _ViewBinding
     * class before any bind call.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvSale;
        public TextView tvSaleRate;
        public TextView tvSaleNum;
        public TextView tvCustomerNum;
        public TextView tvCustomerPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
