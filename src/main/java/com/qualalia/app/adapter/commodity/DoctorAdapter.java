/*
 * Shows one row per adjustment-apply entry: its image, title, format, order text and apply time.
 * Each row also has an action button whose caption and colour come from the entry, and an
 * apply-target group that shows only when the entry has a target. Rows are inflated from
 * item_doctor and their views filled through ButterKnife.bind. Clicking the button calls the
 * OnAdjustClickListener set through setListener with the row position, but only for entries whose
 * canApplyAdjust is 1.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.ApplyAdjustListResEntity;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorHolderView> {

    public Context context;
    /**
     * One row per entry; a null list gives zero rows.
     */
    public List<ApplyAdjustListResEntity.BodyBean> items;
    public DoctorAdapter(Context context, List<ApplyAdjustListResEntity.BodyBean> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public DoctorHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_doctor, parent, false);
        DoctorHolderView viewHolder = new DoctorHolderView(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holder whose view fields are filled by ButterKnife.bind through
     * DoctorAdapter$DoctorHolderView_ViewBinding.
     */
    public class DoctorHolderView extends RecyclerView.ViewHolder {

        public DoctorHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ImageView ivImage;
        public TextView tvSkuTitle;
        public TextView tvFormat;
        public TextView tvUnifiedOrder;
        public TextView tvAdjustment;
        public TextView tvApply;
        public TextView tvApplyNumber;
        public TextView tvApplyCompany;
        public TextView tvApplyTime;

    }


    public interface OnAdjustClickListener{
        public void onAdjustClick(int position);
    }

    public OnAdjustClickListener listener;
    public void setListener(OnAdjustClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorHolderView holder, int position) {
        holder.tvSkuTitle.setText(items.get(position).getSkuTitle());

        // The image URL is built from skuPic. Glide shows the placeholder while loading and the
        // error image on failure.
        String url = "https://api.shop.example/file/file/image/" + items.get(position).getSkuPic();
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error);
        Glide.with(context).load(url).apply(options).into(holder.ivImage);

        holder.tvFormat.setText(items.get(position).getFormatStr());
        holder.tvUnifiedOrder.setText(items.get(position).getUnifiedOrderStr());
        holder.tvApplyTime.setText(items.get(position).getAdjustTimeStr());
        // The button caption comes from the item, as does its colour below.
        holder.tvAdjustment.setText(items.get(position).getButtonStr());

        // The colour is expected without the leading '#'. A missing or malformed one leaves the
        // button without a background colour.
        try {
            holder.tvAdjustment.setBackgroundColor(Color.parseColor("#"+items.get(position).getButtonColor()));
        } catch (IllegalArgumentException e) {
            holder.tvAdjustment.setBackgroundColor(Color.TRANSPARENT);
        }

        // A non-null adjustTarget shows all three apply views together; null hides all three, so a
        // recycled row never keeps an old number.
        if (items.get(position).getAdjustTarget()!=null){
            holder.tvApply.setVisibility(View.VISIBLE);
            holder.tvApplyNumber.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the target value into text.
            holder.tvApplyNumber.setText(""+items.get(position).getAdjustTarget());
            holder.tvApplyCompany.setVisibility(View.VISIBLE);
        }else {
            holder.tvApply.setVisibility(View.GONE);
            holder.tvApplyNumber.setVisibility(View.GONE);
            holder.tvApplyCompany.setVisibility(View.GONE);
        }

        holder.tvAdjustment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reaches the listener only when one is set and the item's
                // canApplyAdjust is 1. The item is read from the list at click time, using the
                // position captured at bind.
                if (getListener(DoctorAdapter.this)!=null && ((ApplyAdjustListResEntity.BodyBean) getItems(DoctorAdapter.this).get(position)).getCanApplyAdjust()==1){
                    getListener(DoctorAdapter.this).onAdjustClick(position);
                }
            }
        });

    }



    public static OnAdjustClickListener getListener(DoctorAdapter doctor) {
        return doctor.listener;
    }

    /**
     * Returns the list untyped, so callers cast each element, as the click handler does.
     */
    public static List getItems(DoctorAdapter doctor) {
        return doctor.items;
    }
}
