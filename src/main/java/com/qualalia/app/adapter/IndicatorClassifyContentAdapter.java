/*
 * Shows one row per category with its name, gross profit and loss. Both amounts use the same
 * formatting: a placeholder when missing, a ten-thousands form above 10000, and the plain value
 * otherwise. The list is held as passed in, and a null list counts as empty.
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
 * 经营品项适配器
 */

public class IndicatorClassifyContentAdapter extends RecyclerView.Adapter<IndicatorClassifyContentAdapter.Holder> {
    public Context context;
    public List<IndicatorClass1ResEntity.BodyBean> dataList;

    public IndicatorClassifyContentAdapter(Context context, List<IndicatorClass1ResEntity.BodyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator_classify_content, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        IndicatorClass1ResEntity.BodyBean bodyBean = dataList.get(position);

        holder.tvName.setText(bodyBean.getClass1Name());

        // For example, 123456 is above 10000 and becomes 12.3456, rounded half up to 12.35 and
        // shown as "12.35w". Exactly 10000 is not above the limit and is shown whole, as are
        // negative amounts.
        if (bodyBean.getTotalShopGrossProfitAmt() == null) {
            holder.tvProfitNum.setText("--");
        } else if (bodyBean.getTotalShopGrossProfitAmt().compareTo(new BigDecimal(10000)) > 0) {
            BigDecimal profitInTenThousands = bodyBean.getTotalShopGrossProfitAmt().divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
            holder.tvProfitNum.setText(profitInTenThousands + "w");
        } else {
            holder.tvProfitNum.setText(bodyBean.getTotalShopGrossProfitAmt() + "");
        }

        // Same three-way formatting as the profit, applied to the loss amount.
        if (bodyBean.getTotalShopLossAmt() == null) {
            holder.tvLossNum.setText("--");
        } else if (bodyBean.getTotalShopLossAmt().compareTo(new BigDecimal(10000)) > 0) {
            BigDecimal lossInTenThousands = bodyBean.getTotalShopLossAmt().divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
            holder.tvLossNum.setText(lossInTenThousands + "w");
        } else {
            holder.tvLossNum.setText(bodyBean.getTotalShopLossAmt() + "");
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception, so dataList may stay null until it
        // is set.
        return dataList == null ? 0 : dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvProfitNum;
        public TextView tvLossNum;

        public Holder(@NonNull View itemView) {
            super(itemView);

            // Fills tvName, tvProfitNum and tvLossNum by id before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
