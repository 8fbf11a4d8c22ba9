/*
 * Lists reward-detail strings, one per row, with a divider under each row except the last. The
 * viewType given to the constructor picks one style for every row of this adapter. Values 1 and 2
 * give bold 15sp dark-grey text on different backgrounds, and any other value keeps the layout's
 * own styling.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import java.util.List;

/**
 * 奖励明细内容的适配器
 */
public class RewardDetailsContentAdapter extends RecyclerView.Adapter<RewardDetailsContentAdapter.ContentHolderView> {
    public Context context;
    public List<String> dataList;
    /**
     * Fixed per adapter instance and unrelated to RecyclerView's view type; the onCreateViewHolder
     * parameter of the same name is not used.
     */
    public int viewType;

    public RewardDetailsContentAdapter(Context context, List<String> dataList, int viewType) {
        this.context = context;
        this.dataList = dataList;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public ContentHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward_details, parent, false);
        return new ContentHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolderView holder, int position) {
        String desc = dataList.get(position);
        holder.tvRewardDetails.setText(desc);
        // Because viewType never changes for this adapter, every recycled holder is restyled the
        // same way, and holders for other values are never touched.
        if (viewType == 1) {
            holder.tvRewardDetails.setTextColor(context.getResources().getColor(R.color.dark_grey));
            holder.tvRewardDetails.setTextSize(15);
            holder.tvRewardDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.llRewardDetails.setBackgroundColor(context.getResources().getColor(R.color.text_shallow_grey));
        } else if (viewType == 2) {
            holder.tvRewardDetails.setTextColor(context.getResources().getColor(R.color.dark_grey));
            holder.tvRewardDetails.setTextSize(15);
            holder.tvRewardDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.llRewardDetails.setBackgroundColor(context.getResources().getColor(R.color.text_indigo_plant));
        }
        // 最后一项不显示分隔线
        if (position == dataList.size() - 1){
            // With three strings, rows 0 and 1 show the divider and row 2 hides it; the else
            // branch brings the divider back on a recycled holder that was last.
            holder.tvRewardLine.setVisibility(View.GONE);
        }else{
            holder.tvRewardLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called against it.
        return dataList == null ? 0 : dataList.size();
    }

    public class ContentHolderView extends RecyclerView.ViewHolder {

        public TextView tvRewardDetails;
        public LinearLayout llRewardDetails;
        public TextView tvRewardLine;

        public ContentHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
