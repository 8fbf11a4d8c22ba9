/*
 * Shows a row of status tabs, each with its name and a badge holding its task count, and
 * highlights one tab. selectedPosition holds the highlighted position. setSelectedPosition stores
 * it and rebinds every row, so both the old and the new tab redraw. Each MyViewHolder builds its
 * badge once, bound to the tab's text view, and convert only updates the number. The inner holder
 * reads the adapter's Context, so that field must be set before any holder is created.
 */
package com.qualalia.app.adapter.task;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.ShopTaskCountResEntity;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class AlreadyDoStatusAdapter extends BaseQuickAdapter<ShopTaskCountResEntity.BodyBean, AlreadyDoStatusAdapter.MyViewHolder> {
    /**
     * Java's default of 0 means the first tab is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;
    public Context context;

    public AlreadyDoStatusAdapter(Context context, int layoutResId, List<ShopTaskCountResEntity.BodyBean> list) {

        super(layoutResId, list);
        this.context = context;
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyViewHolder helper, ShopTaskCountResEntity.BodyBean item) {
        if (item != null) {
            helper.setText(R.id.tv_status, item.getTaskName());
            // task count shown on the badge
            helper.badge.setBadgeNumber(item.getTaskNum());
            // The check uses the layout position, so the highlight follows the row's current place
            // in the list.
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.getView(R.id.tv_status).setSelected(true);
            } else {
                helper.getView(R.id.tv_status).setSelected(false);
            }
        }

    }

    public class MyViewHolder extends BaseViewHolder {
        public Badge badge;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The badge is created once per holder and reused across binds, which keeps badges
            // from piling up on recycled rows.
            badge = new QBadgeView(context).bindTarget(itemView.findViewById(R.id.tv_status));
            badge.setBadgePadding(2f, true);
            // badge placed at the top end of the status text
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badge.setGravityOffset(8f, 0, true);
        }
    }
}
