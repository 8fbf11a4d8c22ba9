/*
 * Shows a header row in a RecyclerView with five sortable columns (sale, sale rate, sale number,
 * customer number, customer price), each with a value text and an arrow icon. onBindViewHolder
 * fills the texts from the entity at the row's position. It then paints the arrow of the column
 * chosen by sortIndex orange down or up according to sortOrder, and the other four grey. Tapping a
 * column does not change the adapter's own state; it only reports the next sort state to the
 * OnSortClickListener. The arrows change only after the caller stores the new state through
 * setSortIndex and setSortOrder and the rows are bound again.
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
import com.qualalia.app.entity.IndicatorSaleRightHeaderEntity;

import java.util.List;

public class IndicatorSaleRightHeaderAdapter extends RecyclerView.Adapter<IndicatorSaleRightHeaderAdapter.Holder> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder; the arrow drawables are taken
     * from each item view's own context.
     */
    public Context context;
    public List<IndicatorSaleRightHeaderEntity> items;
    public OnSortClickListener listener;
    /**
     * Column whose arrow is highlighted, 0 to 4 in the order sale, sale rate, sale number,
     * customer number, customer price. For any other value no if-block in onBindViewHolder runs,
     * so every arrow keeps whatever image the layout or a recycled row left.
     */
    public int sortIndex;
    /**
     * Expected to be "desc" or "asc". Another non-null value gives the selected column a grey
     * arrow. It is dereferenced with equals whenever sortIndex is 0 to 4 and in every column's
     * click handler, so it must not be null then.
     */
    public String sortOrder;

    public IndicatorSaleRightHeaderAdapter(Context context, List<IndicatorSaleRightHeaderEntity> items, int sortIndex, String sortOrder) {
        this.context = context;
        this.items = items;
        this.sortIndex = sortIndex;
        this.sortOrder = sortOrder;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class and must keep
     * these names and types for that lookup to match.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvSale;
        public ImageView ivSale;
        public LinearLayout llSale;
        public TextView tvSaleRate;
        public ImageView ivSaleRate;
        public LinearLayout llSaleRate;
        public TextView tvSaleNum;
        public ImageView ivSaleNum;
        public LinearLayout llSaleNum;
        public TextView tvCustomerNum;
        public ImageView ivCustomerNum;
        public LinearLayout llCustomerNum;
        public TextView tvCustomerPrice;
        public ImageView ivCustomerPrice;
        public LinearLayout llCustomerPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Without this call every view field stays null and the first setText in
            // onBindViewHolder throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator_sale_right_header, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    /**
     * 绑定
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Each text comes from a fresh items.get(position); a null or out-of-range list here
        // throws, so items must hold an entry for every position reported by getItemCount.
        holder.tvSale.setText(items.get(position).getSale());
        holder.tvSaleRate.setText(items.get(position).getSaleRate());
        holder.tvSaleNum.setText(items.get(position).getSaleNum());
        holder.tvCustomerNum.setText(items.get(position).getCustomerNum());
        holder.tvCustomerPrice.setText(items.get(position).getCustomerPrice());
        // The five blocks are mutually exclusive by sortIndex. Each sets all five arrows, because
        // a recycled holder may still show an orange arrow from an earlier bind. Example:
        // sortIndex 0 with "asc" gives ivSale the orange up arrow and the other four grey.
        if (sortIndex == 0) {
            if (sortOrder.equals("desc")) {
                holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
            } else if (sortOrder.equals("asc")) {
                holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
            } else {
                holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            }
            //其他
            holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
        }
        // Same pattern for the sale rate column: its arrow follows sortOrder, and sale, customer
        // price, sale number and customer number go grey.
        if (sortIndex == 1) {
            if (sortOrder.equals("desc")) {
                holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
            } else if (sortOrder.equals("asc")) {
                holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
            } else {
                holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            }
            //其他
            holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
        }
        // Same pattern for the sale number column; the other four arrows are reset to grey.
        if (sortIndex == 2) {
            if (sortOrder.equals("desc")) {
                holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
            } else if (sortOrder.equals("asc")) {
                holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
            } else {
                holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            }
            //其他
            holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
        }
        // Same pattern for the customer number column; the other four arrows are reset to grey.
        if (sortIndex == 3) {

            if (sortOrder.equals("desc")) {
                holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
            } else if (sortOrder.equals("asc")) {
                holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
            } else {
                holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            }
            //其他
            holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
        }
        // Same pattern for the customer price column; the other four arrows are reset to grey.
        if (sortIndex == 4) {
            if (sortOrder.equals("desc")) {
                holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
            } else if (sortOrder.equals("asc")) {
                holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
            } else {
                holder.ivCustomerPrice.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            }
            //其他
            holder.ivSale.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivCustomerNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleRate.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
            holder.ivSaleNum.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
        }

        // The handler reads sortIndex and sortOrder when it is clicked, not when the row was
        // bound, so a setter called without a rebind already affects the next click. Tapping the
        // column that is already sorted "desc" requests "asc". Tapping it in any other order
        // requests "desc", and tapping a different column always starts at "desc". Example:
        // sortIndex 2 with "desc"; tapping llSaleNum sends (2, "asc"), and tapping llSale sends
        // (0, "desc").
        holder.llSale.setOnClickListener(v -> {
            // With no listener set, the tap is ignored.
            if (listener != null) {
                //第一位不同升降
                if (sortIndex == 0) {
                    if (sortOrder.equals("desc")) {
                        listener.onSortClick(0, "asc");
                    } else {
                        listener.onSortClick(0, "desc");
                    }
                } else {
                    listener.onSortClick(0, "desc");
                }
            }
        });
        // Sale rate column, index 1: the same toggle rule as the sale column.
        holder.llSaleRate.setOnClickListener(v -> {
            if (listener != null) {
                //第一位不同升降
                if (sortIndex == 1) {
                    if (sortOrder.equals("desc")) {
                        listener.onSortClick(1, "asc");
                    } else {
                        listener.onSortClick(1, "desc");
                    }
                } else {
                    listener.onSortClick(1, "desc");
                }
            }
        });
        // Sale number column, index 2: the same toggle rule.
        holder.llSaleNum.setOnClickListener(v -> {
            if (listener != null) {
                //第一位不同升降
                if (sortIndex == 2) {
                    if (sortOrder.equals("desc")) {
                        listener.onSortClick(2, "asc");
                    } else {
                        listener.onSortClick(2, "desc");
                    }
                } else {
                    listener.onSortClick(2, "desc");
                }
            }
        });
        // Customer number column, index 3: the same toggle rule.
        holder.llCustomerNum.setOnClickListener(v -> {
            if (listener != null) {
                //第一位不同升降
                if (sortIndex == 3) {
                    if (sortOrder.equals("desc")) {
                        listener.onSortClick(3, "asc");
                    } else {
                        listener.onSortClick(3, "desc");
                    }
                } else {
                    listener.onSortClick(3, "desc");
                }
            }
        });
        // Customer price column, index 4: the same toggle rule.
        holder.llCustomerPrice.setOnClickListener(v -> {
            if (listener != null) {
                //第一位不同升降
                if (sortIndex == 4) {
                    if (sortOrder.equals("desc")) {
                        listener.onSortClick(4, "asc");
                    } else {
                        listener.onSortClick(4, "desc");
                    }
                } else {
                    listener.onSortClick(4, "desc");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound and no items.get call happens.
        return items == null ? 0 : items.size();
    }

    /**
     * Receives the column index (0 to 4) and the requested order, always "asc" or "desc".
     */
    public interface OnSortClickListener {
        void onSortClick(int index, String sortOrder);
    }

    /**
     * Despite its name, this stores the sort listener used by all five column handlers. Because
     * the handlers read the field at click time, it may be set before or after binding.
     */
    public void setOnItemClickListener(OnSortClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; the arrows are not repainted until the rows are bound again, for
     * example after a notify call on the adapter.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Only stores the value; the caller must trigger a rebind for the highlighted arrow to move.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
