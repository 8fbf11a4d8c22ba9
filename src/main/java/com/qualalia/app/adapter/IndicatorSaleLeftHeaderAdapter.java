/*
 * Displays a list of plain strings as header rows, one inflated left-header item per string, with
 * each string written straight into the holder's tvName. That field is bound in the holder
 * constructor through ButterKnife, so every holder passed to onBindViewHolder already has its
 * TextView.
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

import java.util.List;

/**
 * 销售经营指标左侧头部
 */
public class IndicatorSaleLeftHeaderAdapter extends RecyclerView.Adapter<IndicatorSaleLeftHeaderAdapter.Holder> {

    public Context context;
    public List<String> headers;

    public IndicatorSaleLeftHeaderAdapter(Context context, List<String> headers) {
        this.context = context;
        this.headers = headers;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator_sale_left_header, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null string entry is passed to setText as it is; no placeholder is substituted here.
        String header = headers.get(position);
        holder.tvName.setText(header);
    }

    @Override
    public int getItemCount() {
        // A null headers list yields zero rows instead of an exception.
        return headers == null ? 0 : headers.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
