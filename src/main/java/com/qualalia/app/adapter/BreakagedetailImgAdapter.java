/*
 * Shows remote images for a breakage detail, one item for each entry of a string array of image
 * names. Each bind joins the entry to a fixed image server path and lets Picasso load it into the
 * row's ImageView, with a placeholder and an error image. Rows have no click handlers.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class BreakagedetailImgAdapter extends RecyclerView.Adapter<BreakagedetailImgAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public String[] imageUrls;

    public BreakagedetailImgAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry is appended to the base path as it stands, so the array holds relative names,
        // not full addresses.
        RequestCreator builder = Picasso.with(context).load("http://oss.images.example/shop/" + imageUrls[position]);
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.error(R.mipmap.ic_error);
        builder.into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so no bind runs and imageUrls is never indexed.
        return imageUrls != null ? imageUrls.length : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_detail_img,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    }
