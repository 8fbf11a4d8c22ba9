/*
 * Each row is bound from the caller's list of BodyBean, with no copy made, so a count typed into a
 * row is written into that same bean and read back from it on the next bind. The holder keeps the
 * TextWatcher it has attached, so a rebind can remove the old one before attaching a new one for
 * the current bean. The click listener is optional, and taps report the holder's current adapter
 * position rather than the position it was bound at.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.entity.BasketRecycleListResEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lists the baskets a store can return, one row per basket SKU, with an input for the count to
 * return. What is typed is kept in the row's editCount, which RecycleBasketActivity reads on
 * submit; a tap on the row is handed to the listener (the screen opens the basket's pictures).
 */
public class BasketRecycleAdapter extends RecyclerView.Adapter<BasketRecycleAdapter.ViewHolder> {
    /**
     * The context is used only to get a LayoutInflater for new rows.
     */
    public Context context;
    /**
     * This must not be null, because getItemCount calls size on it directly.
     */
    public List<BasketRecycleListResEntity.BodyBean> items;
    /**
     * While this is null, taps on a row do nothing.
     */
    public OnItemClickListener itemClickListener;

    public BasketRecycleAdapter(Context context, List<BasketRecycleListResEntity.BodyBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_basket_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BasketRecycleListResEntity.BodyBean bean = items.get(position);
        // For example, skuId 12 and skuName Crate show as 【12】Crate.
        holder.tvSkuName.setText("【" + bean.getSkuId() + "】" + bean.getSkuName());
        // Joining with an empty string hands setText a String, whatever type the total has.
        holder.tvRefundableNum.setText("" + bean.getRefundableNumTotal());
        holder.tvApplyReturnNum.setText("" + bean.getApplyReturnNumTotal());
        // The watcher of the row this holder showed before is removed first, so a recycled holder
        // writes only into its current row.
        if (holder.watcher != null) {
            holder.etCount.removeTextChangedListener(holder.watcher);
        }
        // This setText runs after the old watcher is gone and before the new one is attached, so
        // putting back the saved value fires no watcher. toPlainString shows a stored 1E+1 as 10
        // rather than in exponent form.
        holder.etCount.setText(bean.getEditCount() == null ? "" : bean.getEditCount().toPlainString());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming lets an input of " 3 " parse as 3. Empty input stores null, which means
                // no count entered.
                String text = s.toString().trim();
                try {
                    bean.setEditCount(TextUtils.isEmpty(text) ? null : new BigDecimal(text));
                } catch (NumberFormatException e) {
                    bean.setEditCount(null);
                }
            }
        };
        holder.etCount.addTextChangedListener(holder.watcher);
        // getAdapterPosition is read at tap time, so the index is still right after rows are
        // inserted or removed. It can be -1 (NO_POSITION) while a layout is pending.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSkuName;
        public TextView tvRefundableNum;
        public TextView tvApplyReturnNum;
        public EditText etCount;
        /**
         * This is the watcher now attached to etCount, kept so the next onBindViewHolder can
         * remove it.
         */
        public TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSkuName = itemView.findViewById(R.id.tv_sku_name);
            tvRefundableNum = itemView.findViewById(R.id.tv_refundable_num);
            tvApplyReturnNum = itemView.findViewById(R.id.tv_apply_return_num);
            etCount = itemView.findViewById(R.id.et_count);
        }
    }
}
