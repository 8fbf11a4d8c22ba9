/*
 * Displays the definitions of the store sales indicators, one per text view, with each term's
 * label highlighted in orange. The layout is inflated and bound in onCreateView, and the texts are
 * filled in once the view exists. The close icon's click, wired by the generated binding, routes
 * to onViewClicked to dismiss the dialog.
 */
package com.qualalia.app.view.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;

public class IndicatorSaleDetailDialogFragment extends DialogFragment {
    
    public TextView tvText8;
    public TextView tvText9;
    public Unbinder unbinder;
    public ImageView ivClose;
    public TextView tvText1;
    public TextView tvText2;
    public TextView tvText3;
    public TextView tvText4;
    public TextView tvText5;
    public TextView tvText6;
    public TextView tvText7;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_indicator_sale_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; tvText1 to tvText9 and ivClose are null after this.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the text views, which setupHintTexts writes to without
        // null checks.
        setupHintTexts();
    }

    /**
     * Builds nine spannable strings and colors only the leading label of each one. The text views
     * must already be bound when this runs.
     */
    public final void setupHintTexts() {
        SpannableString spannableString1 = new SpannableString("销售-片区排名：指统计时间内，门店端净销售额在对应片区中的排名；");
        SpannableString spannableString2 = new SpannableString("片区店日均销售额：指统计时间内，片区下所有门店端净销售额/片区下对应门店总数；");
        SpannableString spannableString3 = new SpannableString("目标完成率：门店净销售额/门店目标销售额；");
        SpannableString spannableString4 = new SpannableString("来客数-片区排名：指统计时间内，门店端大订单数在对应片区中的排名；");
        SpannableString spannableString5 = new SpannableString("片区店日均来客数：指统计时间内，片区下所有门店端大订单数/片区下对应门店总数；");
        SpannableString spannableString6 = new SpannableString("毛利额：指统计时间内，实收金额-成本；");
        SpannableString spannableString7 = new SpannableString("损耗金额：指统计时间内，商品的损耗量*最近一次成本价；");
        SpannableString spannableString8 = new SpannableString("销量：指统计时间内，门店端品类商品的实际销售数量之和-退货商品数量；");
        SpannableString spannableString9 = new SpannableString("客单价：指统计时间内，门店端净销售额/门店端来客数；");
        // Resolved once and shared by all nine spans; each span still gets its own
        // ForegroundColorSpan instance.
        int orangeColor = getResources().getColor(R.color.orange);
        // Each end offset equals the label's length including its full-width colon. For example,
        // "销售-片区排名：" is 8 characters, so 0..8 covers it, and 毛利额： gives 4 and 销量： gives 3. Editing
        // a label means changing its end offset as well.
        spannableString1.setSpan(new ForegroundColorSpan(orangeColor),0,8,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(orangeColor),0,9,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ForegroundColorSpan(orangeColor),0,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(new ForegroundColorSpan(orangeColor),0,9,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString5.setSpan(new ForegroundColorSpan(orangeColor),0,9,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString6.setSpan(new ForegroundColorSpan(orangeColor),0,4,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString7.setSpan(new ForegroundColorSpan(orangeColor),0,5,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString8.setSpan(new ForegroundColorSpan(orangeColor),0,3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString9.setSpan(new ForegroundColorSpan(orangeColor),0,4,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // String N goes to tvTextN, which the binding maps to the id tv_textN.
        tvText1.setText(spannableString1);
        tvText2.setText(spannableString2);
        tvText3.setText(spannableString3);
        tvText4.setText(spannableString4);
        tvText5.setText(spannableString5);
        tvText6.setText(spannableString6);
        tvText7.setText(spannableString7);
        tvText8.setText(spannableString8);
        tvText9.setText(spannableString9);
    }

    /**
     * Reached from the close icon; dismisses without reporting any result.
     */
    public void onViewClicked() {
        dismiss();
    }
}
