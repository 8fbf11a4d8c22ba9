/*
 * Shows a list of headquarters promotion records in a RecyclerView, one card per record.
 * onCreateViewHolder inflates item_headquarters_activity, and Holder binds that layout's views
 * through ButterKnife. onBindViewHolder then copies the record's creation time, name, status,
 * begin and end times, user type and remark into those views, and colours the card by status. The
 * context and records passed to the constructor are kept as given, so changes to the list show
 * only after the caller notifies the adapter. Taps on the details area are passed by position to
 * an optional HeadquartersItemClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.BannerResEntity;

import java.util.List;

public class HeadquartersActivityAdapter  extends RecyclerView.Adapter<HeadquartersActivityAdapter.Holder> {

    public Context context;
    public List<BannerResEntity.BodyBean.RecordsBean> records;

    public HeadquartersActivityAdapter(Context context, List<BannerResEntity.BodyBean.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null records list counts as empty, so the adapter can be created before data arrives.
        // onBindViewHolder is only asked for positions below this count.
        return records == null ? 0 : records.size();
    }

    /**
     * Optional. While it is null, taps on the details area do nothing.
     */
    public HeadquartersItemClickListener onItemClickListener;

    public void setOnItemClickListener(HeadquartersItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each status branch below sets the dot background, label colour, gift tag background and
     * condition colour together, so a card shows one consistent look.
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        //时间
        holder.tvHeadquartersTime.setText(records.get(position).getGmtCreate());
        //满赠条件
        holder.tvFullGift.setText("满赠");
        // The condition text is the record's name, and the tag beside it always reads the fixed 满赠
        // label.
        holder.tvFullCondition.setText(records.get(position).getName());
        //活动状态
        if (records.get(position).getStatus() == 1) {
            // Status 1 shows 待生效 with a green dot and label, a red gift tag and red condition
            // text.
            holder.tvActivityName.setText("待生效");
            holder.viewDot1.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_solid_green_50));
            holder.tvActivityName.setTextColor(context.getResources().getColor(R.color.shape_solid_green));
            holder.tvFullGift.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_red_4));
            holder.tvFullCondition.setTextColor(context.getResources().getColor(R.color.textRed));
        } else if (records.get(position).getStatus() == 3) {
            // Status 3 shows 进行中 with a red dot and label, plus the same red tag and condition
            // text as status 1.
            holder.viewDot1.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_solid_red_50));
            holder.tvActivityName.setTextColor(context.getResources().getColor(R.color.textRed));
            holder.tvFullCondition.setTextColor(context.getResources().getColor(R.color.textRed));
            holder.tvFullGift.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_red_4));
            holder.tvActivityName.setText("进行中");
        } else if (records.get(position).getStatus() == 8) {
            // Status 8 shows 已失效 greyed out: grey dot and label, black condition text and the grey
            // tag background.
            holder.viewDot1.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_solid_grey_50));
            holder.tvActivityName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvFullCondition.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvFullGift.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grbg_4));
            holder.tvActivityName.setText("已失效");
        }
        //活动时间
        holder.tvTime.setText(records.get(position).getBeginTime() + "~" + records.get(position).getEndTime());
        //适用人群
        if (records.get(position).getUserType() == 1) {
            holder.tvIntendedAll.setText("全部");
        }else if (records.get(position).getUserType() == 2) {
            holder.tvIntendedAll.setText("会员");
        }else {
            holder.tvIntendedAll.setText("非会员");
        }

        //说明
        holder.tvDescription.setText(records.get(position).getRemark());
        //查看详情
        holder.llViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so a listener set after binding still
                // receives clicks. The position passed on is the one captured when this row was
                // bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. Passing parent
        // still lets the layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_headquarters_activity, parent, false);
        return new Holder(view);
    }

    /**
     * An inner (non-static) class, so each Holder keeps a reference to its adapter. The fields are
     * public so the binding class can assign them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public View viewDot1;
        public TextView tvHeadquartersTime;
        public TextView tvActivityName;
        public TextView tvFullGift;
        public TextView tvFullCondition;
        public TextView tvIntended;
        public TextView tvIntendedAll;
        public TextView tvActivityTime;
        public TextView tvTime;
        public TextView tvActivityDescription;
        public TextView tvDescription;
        public LinearLayout llViewDetails;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the fields above from itemView. This must happen before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose details area was tapped.
     */
    public interface HeadquartersItemClickListener {
        void onItemClick(int position);
    }

}
