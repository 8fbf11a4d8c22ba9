/*
 * Shows one row per BodyBean in bodyList, filling the product info and allot number from that
 * body's inner list. Each row has a delete control that removes its body and redraws. The
 * constructor keeps the caller's list by reference, so removals here also change that list.
 */
package com.qualalia.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ApplyAllotListBean;

import java.util.List;

/**
 * @ClassName : CreateApplyProductAdapter
 * @Description : 创建调拨申请的商品列表
 */
public class CreateApplyProductAdapter extends RecyclerView.Adapter<CreateApplyProductAdapter.ViewHolder> {

    public Context context;
    public List<ApplyAllotListBean.BodyBean> bodyList;

    public CreateApplyProductAdapter(Context context, List<ApplyAllotListBean.BodyBean> bodyList) {
        this.context = context;
        this.bodyList = bodyList;
    }

    @Override
    public int getItemCount() {
        return bodyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each body carries its own entry list, and the loop writes each entry's info and allot
        // number into the holder's two text views, one line per entry.
        List<ApplyAllotListBean.BodyBean.DataBean> dateList = bodyList.get(position).getListData();
        StringBuilder infoText = new StringBuilder();
        StringBuilder numText = new StringBuilder();
        for (int i = 0; i < dateList.size(); i++) {
            if (i > 0) {
                infoText.append('\n');
                numText.append('\n');
            }
            infoText.append(dateList.get(i).getInfo());
            numText.append(dateList.get(i).getApplyAllotNum());

        }
        holder.tvProductInfo.setText(infoText);
        holder.tvAllotNum.setText(numText);
        // The click removes the body and its SKU id at the position captured when this row was
        // bound, then redraws every row.
        holder.tvAllotDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bodyList.remove(position);
                ((ApplyAllotActivity) context).skuIds.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_apply_product, parent, false);
        return new ViewHolder(view);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAllotDelete;
        public TextView tvAllotNum;
        public TextView tvProduct;
        public TextView tvProductInfo;
        public TextView tvQuantity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the text-view fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
