/*
 * Shows a ranked list of shops, one row per AllShopRankingResEntity.BodyBean, in list order. Row
 * backgrounds alternate by position, except the row whose shop id equals selectedShopId, which is
 * red. The first three rows get crown images and the rest show a printed rank number. Tapping a
 * row hands its shop id to the listener set through setOnItemClickListener. The adapter extends
 * the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to ViewHolderName, which is
 * the only type onCreateViewHolder returns.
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
import com.qualalia.app.entity.AllShopRankingResEntity;

import java.util.List;

public class ShopLeftNameAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllShopRankingResEntity.BodyBean> dataList;
    public LayoutInflater inflater;
    public ItemClickListener itemClickListener;
    /**
     * The shop id to highlight. It is set only by the constructor here, so a different selection
     * needs a new adapter or a write to this public field.
     */
    public int selectedShopId;

    public ShopLeftNameAdapter(Context context, List<AllShopRankingResEntity.BodyBean> dataList, int selectedShopId) {
        this.context = context;
        this.dataList = dataList;
        this.selectedShopId = selectedShopId;
        // The inflater is created once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AllShopRankingResEntity.BodyBean bodyBean = dataList.get(position);
        // Every branch sets a background, because a recycled holder would otherwise keep the
        // colour of a previous row. Even rows are white, odd rows gray_bg, and the selected shop
        // is red either way; for example, position 3 with another shop id gets gray_bg.
        if (position % 2 == 0) {
            if (selectedShopId == bodyBean.getShopId()) {
                ((ViewHolderName) holder).llLeftInfo.setBackgroundColor(context.getResources().getColor(R.color.bg_red));
            } else {
                ((ViewHolderName) holder).llLeftInfo.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            if (selectedShopId == bodyBean.getShopId()) {
                ((ViewHolderName) holder).llLeftInfo.setBackgroundColor(context.getResources().getColor(R.color.bg_red));
            } else {
                ((ViewHolderName) holder).llLeftInfo.setBackgroundResource(R.color.gray_bg);
            }
        }

        // Each case sets the visibility of both ivSort and tvSort, for the same recycling reason.
        // Positions 0, 1 and 2 show the three crown images; from position 3 onward the row shows
        // position + 1, so position 3 reads "4".
        if (position == 0) {
            ((ViewHolderName) holder).ivSort.setVisibility(View.VISIBLE);
            ((ViewHolderName) holder).tvSort.setVisibility(View.GONE);
            ((ViewHolderName) holder).ivSort.setImageDrawable(context.getDrawable(R.mipmap.ic_home_crown));
        } else if (position == 1) {
            ((ViewHolderName) holder).ivSort.setVisibility(View.VISIBLE);
            ((ViewHolderName) holder).tvSort.setVisibility(View.GONE);
            ((ViewHolderName) holder).ivSort.setImageDrawable(context.getDrawable(R.mipmap.ic_home_crown_two));
        } else if (position == 2) {
            ((ViewHolderName) holder).ivSort.setVisibility(View.VISIBLE);
            ((ViewHolderName) holder).tvSort.setVisibility(View.GONE);
            ((ViewHolderName) holder).ivSort.setImageDrawable(context.getDrawable(R.mipmap.ic_home_crown_three));
        } else {
            ((ViewHolderName) holder).ivSort.setVisibility(View.GONE);
            ((ViewHolderName) holder).tvSort.setVisibility(View.VISIBLE);
            ((ViewHolderName) holder).tvSort.setText(position + 1 + "");
        }
        ((ViewHolderName) holder).tvName.setText(bodyBean.getMangerName());
        ((ViewHolderName) holder).tvStoreName.setText(bodyBean.getShopName());
        // The listener is read at tap time, so it can be set after binding. Nothing happens while
        // it is null.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(bodyBean.getShopId());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored.
        View view = inflater.inflate(R.layout.item_shop_left_name, parent, false);
        return new ViewHolderName(view);
    }

    public static class ViewHolderName extends RecyclerView.ViewHolder {
        public ImageView ivSort;
        public TextView tvSort;
        public TextView tvStoreName;
        public TextView tvName;
        public LinearLayout llLeftInfo;

        public ViewHolderName(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * Called with the tapped row's getShopId() value.
         */
        void onItemClick(int typeId);
    }
}
