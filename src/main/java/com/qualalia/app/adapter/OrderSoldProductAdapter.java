/*
 * Shows a list of sold orders. Each row shows the order code, the amount after a yen sign, the
 * payment type and the formatted creation time. It also holds a non-scrolling horizontal strip of
 * item pictures backed by ShowItemPicsAdapter. Taps on the detail area report the row position to
 * OnOrderSoldListener. The ViewHolder's fields are filled by ButterKnife through the generated
 * binding class.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.SoldListResEntity;
import com.qualalia.app.view.CustomRecycleView;

import java.util.List;

import unnamed.DateUtils;

public class OrderSoldProductAdapter extends RecyclerView.Adapter<OrderSoldProductAdapter.ViewHolder> {

    public Context context;
    public List<SoldListResEntity.BodyBean.ListDataBean> data;
    public LayoutInflater inflater;

    public OrderSoldProductAdapter(Context context, List<SoldListResEntity.BodyBean.ListDataBean> data) {
        this.context = context;
        this.data = data;
        // The inflater is created once here and reused for every row.
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_sold_detail_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount gives 0 for a null list, so this line runs only when data exists and
        // position is within it.
        SoldListResEntity.BodyBean.ListDataBean listDataBean = data.get(position);
        holder.tvSoldOrderNum.setText(listDataBean.getOrderCode());
        holder.tvSoldOrderMoney.setText("¥ " + listDataBean.getGoodsAmount());
        holder.tvSoldOrderStatus.setText(listDataBean.getPayTypeStr());
        holder.tvSoldOrderTime.setText(DateUtils.formatDate(listDataBean.getCreateTime()));
        // The lambda captures position at bind time, so it reports the index the row had when it
        // was last bound.
        holder.llSoldOrderDetail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrderSoldClick(position);
            }
        });
        if (listDataBean.getItems().size() > 3) {
            holder.ivSHowMore.setVisibility(View.GONE);
        } else {
            holder.ivSHowMore.setVisibility(View.GONE);
        }
        // Returning false from canScrollHorizontally stops the picture strip from scrolling on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvShowItemPics.setLayoutManager(linearLayoutManager);
        // Each bind builds a new layout manager and a new picture adapter from this order's items,
        // so a recycled row drops the previous order's pictures.
        ShowItemPicsAdapter adapter = new ShowItemPicsAdapter(context, listDataBean.getItems());
        holder.rvShowItemPics.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Null until setOnOrderSoldListener is called; taps are then ignored.
     */
    public OnOrderSoldListener listener;

    public void setOnOrderSoldListener(OnOrderSoldListener listener) {
        this.listener = listener;
    }

    public interface OnOrderSoldListener {
        void onOrderSoldClick(int position);
    }


    /**
     * Fields are public because the generated binding class assigns them directly. ButterKnife
     * does not bind private fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSoldOrderNum;
        public TextView tvSoldOrderMoney;
        public TextView tvSoldOrderStatus;
        public TextView tvSoldOrderTime;
        public LinearLayout llSoldOrderDetail;
        public CustomRecycleView rvShowItemPics;
        public ImageView ivSHowMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
