/*
 * Shows the sub-items of a cart window as rows, each with an image, a partly greyed name, sales,
 * stock, price and a quantity stepper. onBindViewHolder fills each row from the DataBean at its
 * position and wires add, reduce and count-tap handlers. Add and reduce write the new num into the
 * bean and the count text, then pass it with the row's views to the OnCartNumChangeListener set by
 * setOnItemClickListener. dataList is shared with the caller and must not be null, since
 * getItemCount reads its size directly.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ConstraintOrdersResEntity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.ToastUtil;
import unnamed.DensityUtil2;

public class CartWindowSubItemAdapter extends RecyclerView.Adapter<CartWindowSubItemAdapter.Holder> {

    public List<ConstraintOrdersResEntity.BodyBean.DataBean> dataList;
    public Context context;
    public OnCartNumChangeListener listener;

    public CartWindowSubItemAdapter(Context context,List<ConstraintOrdersResEntity.BodyBean.DataBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnCartNumChangeListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final ConstraintOrdersResEntity.BodyBean.DataBean dataBean = dataList.get(position);
        // Each image is decoded at a fixed 30dp square in RGB_565, which takes two bytes per pixel
        // instead of four.
        RequestCreator builder = Picasso.with(context).load("https://files.example/file/file/image/" + dataBean.getPics());
        builder.resize(DensityUtil2.dp2px(context,30.0F),DensityUtil2.dp2px(context,30.0F));
        builder.config(Bitmap.Config.RGB_565);
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.error(R.mipmap.ic_error);
        builder.into(holder.ivGoods);
        String skuIdPrefix = "[" + dataBean.getSkuId() + "] ";
        String formatNameStr = "/" + dataBean.getFormatName();
        // Name text is "[skuId] skuName/formatName", and the two spans below grey the prefix and
        // the suffix. For example, skuId 12, skuName "Apple" and formatName "box" give "[12]
        // Apple/box", greyed over 0 to 5 and 10 to 14.
        SpannableString spannableString = new SpannableString(skuIdPrefix + dataBean.getSkuName() + formatNameStr);

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.grey));
        // lastIndexOf keeps the suffix span on the final occurrence, even if the name itself
        // contains the same "/formatName" text.
        spannableString.setSpan(foregroundColorSpan1, spannableString.toString().lastIndexOf(formatNameStr), spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.grey));
        // The prefix always starts at index 0, so its length also serves as the span end.
        spannableString.setSpan(foregroundColorSpan2, spannableString.toString().indexOf(skuIdPrefix), skuIdPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvGoodsName.setText(spannableString);
        holder.tvYestNum.setText(dataBean.getYesterdaySales() + dataBean.getSkuFormat());
        holder.tvStock.setText(dataBean.getInventory() + dataBean.getSkuFormat());
        holder.tvPurchasePrice.setText(dataBean.getSsuPrice() +  "/份（¥" + dataBean.getUnitPrice() + "/" +dataBean.getSkuFormat()+ ")");
        holder.ivDelete.setVisibility(View.GONE);
        holder.llCheck.setVisibility(View.GONE);
        // The icon is shown only when getIsWeight() is 0; INVISIBLE keeps its space in the layout.
        holder.ivJijian.setVisibility(dataBean.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvUnitSkuNum.setText(dataBean.getFormatNum()+dataBean.getSkuFormat());

        int num = dataBean.getNum();
        // Both branches set visibility, so a recycled row does not keep the previous item's total
        // line.
        if(num == 0){
            holder.llTotalNum.setVisibility(View.GONE);
        }else{
            // The total is formatNum times num, worked out in BigDecimal. For example, formatNum
            // 0.5 and num 3 give "1.5" followed by skuFormat.
            holder.tvTotalNum.setText(BigDecimal.valueOf(dataBean.getFormatNum().doubleValue()).multiply(BigDecimal.valueOf(num)).toPlainString()+dataBean.getSkuFormat());
            holder.llTotalNum.setVisibility(View.VISIBLE);
        }

        //增加
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ceiling test runs on the incremented value, so 97 may become 98 but 98 is
                // refused. A refused click leaves the bean unchanged.
                int addNum = dataBean.getNum() + 1;
                if(addNum >= 99){
                    ToastUtil.showShort(context,"该宝贝不能购买更多哦~");
                    return;
                }
                dataBean.setNum(addNum);

                // ui
                holder.tvAccount.setText(""+addNum);

                if(listener != null){
                    // The count passed on is parsed from the text just set, so it equals addNum.
                    // The total views go to the listener, because this handler does not recompute
                    // them.
                    listener.onAddClick(position,Integer.valueOf(holder.tvAccount.getText().toString().trim()),dataBean.getFormatId(),holder.tvAccount,holder.tvTotalNum,holder.llTotalNum);
                }
                MobclickAgent.onEvent(context,"ShopCarAddNum");
            }
        });

        //减少
        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int reduceNum = dataBean.getNum();
                // At 0 the click only shows a toast; otherwise the count drops by one, so it never
                // goes below zero.
                if(reduceNum == 0){
                    ToastUtil.showLong(context,"该宝贝不能减少了呦~");
                    return;
                }
                reduceNum = reduceNum -1;
                dataBean.setNum(reduceNum);

                // ui
                holder.tvAccount.setText(""+reduceNum);

                if(listener != null){
                    listener.onReduceClick(position,Integer.valueOf(holder.tvAccount.getText().toString().trim()),dataBean.getFormatId(),holder.tvAccount,holder.tvTotalNum,holder.llTotalNum);
                }
                MobclickAgent.onEvent(context,"ShopCarReduceNum");
            }
        });

        //点击数量
        holder.tvAccount.setText(""+dataBean.getNum());
        holder.tvAccount.setOnClickListener(v ->{
            if(listener != null){
                // Passes the bean's current num, which already reflects any earlier add or reduce
                // on this row.
                listener.onAccountClick(position,dataBean.getNum(),dataBean.getFormatId(),holder.tvAccount,holder.tvTotalNum,holder.llTotalNum );
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order_option,parent,false));
    }

    public class Holder extends RecyclerView.ViewHolder{
        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;
        public ImageView ivDelete;
        public TextView tvYestNum;
        public TextView tvStock;
        public TextView tvPurchasePrice;

        public ImageView ivReduce;
        public TextView tvAccount;
        public ImageView ivAdd;
        public CheckBox cbCheck;
        public LinearLayout llCheck;
        public TextView tvUnitSkuNum;
        public TextView tvTotalNum;
        public LinearLayout llTotalNum;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnCartNumChangeListener{
        /**
         * Each callback receives the position captured when the row was bound, the resulting
         * count, the bean's formatId, and the row's count and total views.
         */
        void onAddClick(int position, int account, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);
        void onReduceClick(int position, int account, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);
        void onAccountClick(int position, int account, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);
    }
}
