/*
 * Fills one banner page with a promotion record. bindData looks up five text views, then sets a
 * fixed gift label, the record's name and remark, its time range and an audience label chosen from
 * the user type.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.BannerResEntity;
import com.zhpan.bannerview.BaseViewHolder;

public class NetViewHolder extends BaseViewHolder<BannerResEntity.BodyBean.RecordsBean> {

    public NetViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerResEntity.BodyBean.RecordsBean data, int position, int pageSize) {
        // The views are looked up again on every bind, so reused pages always write to their
        // current layout.
        TextView tvFullGift = (TextView) findView(R.id.tv_full_gift);
        TextView tvFullCondition = (TextView) findView(R.id.tv_full_condition);
        TextView tvIntendedAll = (TextView) findView(R.id.tv_intended_all);
        TextView tvTime = (TextView) findView(R.id.tv_time);
        TextView tvDescription = (TextView) findView(R.id.tv_description);
        tvFullGift.setText("满赠");
        tvFullCondition.setText(data.getName());
        // User type 1 shows the all label and 2 the member label; any other value, including 0,
        // shows the non-member label.
        if (data.getUserType() == 1) {
            tvIntendedAll.setText("全部");
        } else if (data.getUserType() == 2) {
            tvIntendedAll.setText("会员");
        } else {
            tvIntendedAll.setText("非会员");
        }
        // Begin and end times are joined with a tilde, so A and B display as A~B.
        tvTime.setText(data.getBeginTime() + "~" + data.getEndTime());
        tvDescription.setText(data.getRemark());
    }
}
