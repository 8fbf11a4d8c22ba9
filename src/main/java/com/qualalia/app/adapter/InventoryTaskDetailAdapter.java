/*
 * Lists the goods of a stock-count task and shows, for each item, either a prompt to count it or
 * the amount already counted. Status 0 selects the prompt group, where an extra no-product view
 * appears only when the initial amount is non-zero. Any other status shows the counted amount
 * instead. Weighed goods (isWeight not 0) read the formatted amount fields, and other goods read
 * the plain ones. Row taps and taps on the no-product view go to an OnTaskDetailClickListener; the
 * latter also passes that view.
 */
package com.qualalia.app.adapter;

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
import com.qualalia.app.entity.InventoryTaskDetailResEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 库存盘点-盘点任务详情-商品
 */
public class InventoryTaskDetailAdapter extends RecyclerView.Adapter<InventoryTaskDetailAdapter.InventoryTaskDetailHolder> {

    public List<InventoryTaskDetailResEntity.BodyBean> details;
    public Context context;
    /**
     * Optional. Both click lambdas check it for null before calling it.
     */
    public OnTaskDetailClickListener clickListener;

    public InventoryTaskDetailAdapter(Context context, List<InventoryTaskDetailResEntity.BodyBean> arr) {
        this.context = context;
        details = arr;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryTaskDetailHolder holder, int position) {
        final InventoryTaskDetailResEntity.BodyBean bodyBean = details.get(position);
        holder.tvName.setText(bodyBean.getSkuName());
        holder.tvGuige.setText(bodyBean.getFormat());
        // Concatenating with an empty string turns the SKU id into text for setText.
        holder.tvCode.setText("" + bodyBean.getSkuId());
        //0：显示去盘点；其他：显示盘点数量
        if (bodyBean.getStatus() == 0) {
            // Uncounted goods hide the amount group and show the prompt group. Both visibilities
            // are set because the holder may have been showing a counted row.
            holder.llInventoryNum.setVisibility(View.GONE);
            holder.llStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("去盘点");
            if (bodyBean.getIsWeight() == 0) {
                // A null initial amount counts as zero. compareTo ignores scale, unlike equals, so
                // 0.00 and 0 both hide the view while 3 shows it.
                if (bodyBean.getInitialAmount() == null || BigDecimal.ZERO.compareTo(bodyBean.getInitialAmount()) == 0) {
                    holder.tvNoProduct.setVisibility(View.GONE);
                } else {
                    holder.tvNoProduct.setVisibility(View.VISIBLE);
                }
            } else {
                // Weighed goods apply the same rule to the formatted initial amount.
                if (bodyBean.getInitialAmountFormat() == null || BigDecimal.ZERO.compareTo(bodyBean.getInitialAmountFormat()) == 0) {
                    holder.tvNoProduct.setVisibility(View.GONE);
                } else {
                    holder.tvNoProduct.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the prompt group's space in the layout while the
            // amount is shown.
            holder.llStatus.setVisibility(View.INVISIBLE);
            holder.llInventoryNum.setVisibility(View.VISIBLE);
            // The weight flag picks the plain or the formatted counted amount, and concatenation
            // turns it into text.
            holder.tvInventoryNum.setText(bodyBean.getIsWeight() == 0 ? bodyBean.getInventoryAmount() + "" : bodyBean.getInventoryAmountFormat() + "");
            // The no-product view is hidden for every counted row, whatever its initial amount.
            holder.tvNoProduct.setVisibility(View.GONE);
        }
        //条目点击
        holder.itemView.setOnClickListener(v -> {
            // Row taps are ignored until a listener is set. The index passed is the position
            // captured at bind time.
            if (clickListener != null) {
                clickListener.onItemClick(position);
            }
        });
        holder.tvNoProduct.setOnClickListener(v -> {
            if (clickListener != null) {
                // The tapped no-product view is passed along with the position.
                clickListener.onNoProductClick(position, holder.tvNoProduct);
            }
        });
    }

    @Override
    public int getItemCount() {
        // details is used without a null check, so the list must be supplied before the count is
        // queried.
        return details.size();
    }

    public void setOnItemClickListener(OnTaskDetailClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public InventoryTaskDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inventory_task_detail, parent, false);
        return new InventoryTaskDetailHolder(v);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class InventoryTaskDetailHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvStatus;
        public TextView tvGuige;
        public TextView tvCode;
        public TextView tvNoProduct;
        public LinearLayout llStatus;
        public TextView tvInventoryNum;
        public LinearLayout llInventoryNum;

        public InventoryTaskDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTaskDetailClickListener {
        void onItemClick(int position);

        /**
         * Receives the no-product TextView of the tapped row, along with its position.
         */
        void onNoProductClick(int position, TextView tvProduct);
    }
}
