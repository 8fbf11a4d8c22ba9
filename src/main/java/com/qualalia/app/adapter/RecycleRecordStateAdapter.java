package com.qualalia.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseRvAdapter;
import com.qualalia.app.holder.BaseHolder;

import java.util.List;

/**
 * Adapter for a row of status labels. The colour depends on position, not on the label text, so
 * the list order must match the cases below.
 */
public class RecycleRecordStateAdapter extends BaseRvAdapter<String> {
    public Context context;
    public ItemClickListener itemClickListener;

    public RecycleRecordStateAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void bindItem(BaseHolder holder, String mDatas, int position) {

    }

    @Override
    public void bindItemWithPayloads(BaseHolder holder, String mDatas, final int position, List payloads) {
        final TextView tvGoodsInfo = (TextView) holder.getView(R.id.tv_goods_info);
        tvGoodsInfo.setText(mDatas);
        // Position 3 is red and position 2 uses text_exit. These match the colours
        // RecycleRecordAdapter uses for status -1 and status 2. Positions past 4 keep whatever
        // colour the recycled view last had.
        switch (position) {
            case 0:
            case 1:
                tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.text_orange));
                break;
            case 2:
                tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.text_exit));
                break;
            case 3:
                tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 4:
                tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.text_orange));
                break;
        }
        tvGoodsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Reports the bind-time position, not the label text.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
