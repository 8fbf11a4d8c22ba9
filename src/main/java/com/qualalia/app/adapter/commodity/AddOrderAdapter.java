/*
 * Lists order lines from bodyList, one row per entry, showing each item's title, picture, format,
 * ordered count and an optional promotion label. The add and reduce buttons first write the new
 * ordered count into the entry and the row's count text. They then report it to the
 * OnOrderItemListener with the position, SKU id, new count and the count view. Taps on the picture
 * or the count only forward to that listener. Events reach the listener only after one is set
 * through setOnItemClickListener.
 */
package com.qualalia.app.adapter.commodity;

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

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.QueryCartListResEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ToastUtil;
import com.bumptech.glide.request.RequestOptions;

public class AddOrderAdapter extends RecyclerView.Adapter<AddOrderAdapter.HolderView> {

    /**
     * Mutated in place: the count buttons write new ordered counts straight into these entries.
     */
    public List<QueryCartListResEntity.BodyBean> bodyList;
    public Context context;
    /**
     * May stay null; every click handler checks it before calling.
     */
    public OnOrderItemListener itemClickListener;

    public AddOrderAdapter(Context context, List<QueryCartListResEntity.BodyBean> bodyList) {
        this.context = context;
        this.bodyList = bodyList;
    }

    @Override
    public int getItemCount() {
        return bodyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, final int position) {
        //商品名称
        holder.tvSkuName.setText(bodyList.get(position).getSkuTitle());
        //商品图片
        RequestOptions options = new RequestOptions()
                //设置占位图片
                .placeholder(R.mipmap.ic_placeholder)
                //设置错误图片
                .error(R.mipmap.ic_banner);
        // The picture URL is a fixed prefix followed by the entry's skuPic. The placeholder shows
        // while it loads, and the banner image shows if loading fails.
        Glide.with(context).load("https://api.shop.example/file/file/image/" + bodyList.get(position).getSkuPic()).apply(options).into(holder.ivSkuPic);
        //商品规格
        holder.tvSkuformat.setText(bodyList.get(position).getSkuFormat());

        int selecteds = bodyList.get(position).getOrderedNum();
        // Appending an empty string turns the int into its decimal text; passing a bare int to
        // setText would be read as a string resource id.
        holder.tvAccount.setText(selecteds + "");

        //促销属性列表
        List<QueryCartListResEntity.BodyBean.PropertyVOListBean> propertyVOList = bodyList.get(position).getPropertyVOList();
        //促销属性
        holder.tvPromotionPriceTip.setText("");
        // Both labels are cleared before the check, so a recycled row never keeps the promotion of
        // the entry it showed before.
        holder.tvPromotionPrice.setText("");
        if (propertyVOList != null && propertyVOList.size() > 1) {
            // Only a list of exactly three properties shows a promotion, using its third entry's
            // key and value; a list of size 2 or 4 leaves both labels empty.
            if (propertyVOList.size() == 3) {
                holder.tvPromotionPriceTip.setText(propertyVOList.get(2).getKey());
                holder.tvPromotionPrice.setText(propertyVOList.get(2).getValue());
            }
        }

        // The handlers read the count back from bodyList on each click, so repeated taps build on
        // the stored value rather than on the displayed text.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedNum = bodyList.get(position).getOrderedNum();
                // Counts stop at 99: from 98 a tap moves to 99, and at 99 a tap only shows a
                // message.
                if (selectedNum >= 99) {
                    ToastUtil.showMessage(context, "该宝贝不能购买更多哦~");
                } else {
                    selectedNum = selectedNum + 1;
                    // The entry is updated before the text and the listener, so the listener
                    // receives the count already stored.
                    bodyList.get(position).setOrderedNum(selectedNum);
                    holder.tvAccount.setText(selectedNum + "");
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick(position, bodyList.get(position).getSkuId(), selectedNum, holder.tvAccount);
                    }
                    // The analytics event is recorded only when the count actually changed.
                    MobclickAgent.onEvent(context, "GoodsAddNum");
                }
            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedNum = bodyList.get(position).getOrderedNum();
                // The floor is 0: from 1 a tap goes to 0, and at 0 it shows a hint and changes
                // nothing.
                if (selectedNum == 0) {
                    ToastUtil.showHint(context, "该宝贝不能减少了呦~");
                } else {
                    selectedNum = selectedNum - 1;
                    bodyList.get(position).setOrderedNum(selectedNum);
                    holder.tvAccount.setText(selectedNum + "");
                    if (itemClickListener != null) {
                        itemClickListener.onReduceClick(position, bodyList.get(position).getSkuId(), selectedNum, holder.tvAccount);
                    }
                    MobclickAgent.onEvent(context, "GoodsReduceNum");
                }
            }
        });

        holder.ivSkuPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Passes only the stored picture name, not the full URL built for loading.
                    itemClickListener.onPicClick(bodyList.get(position).getSkuPic());
                }
            }
        });

        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Unlike add and reduce, a tap on the count changes nothing here; it passes
                    // the stored count and the count view, leaving any edit to the listener.
                    itemClickListener.onAccountClick(position, bodyList.get(position).getSkuId(), bodyList.get(position).getOrderedNum(), holder.tvAccount);
                }
            }
        });

    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_sales_promotion_order, parent, false);
        HolderView holderView = new HolderView(view);
        return holderView;
    }

    public class HolderView extends RecyclerView.ViewHolder {

        public TextView tvSuggestedPrice;
        public TextView tvSupplyPrice;
        public ImageView ivReduce;
        public TextView tvAccount;
        public ImageView ivAdd;
        public TextView tvSkuName;
        public LinearLayout llNotice;
        public LinearLayout llSuggestedPrice;
        public LinearLayout llSupplyPrice;
        public ImageView ivSkuPic;
        public TextView tvSkuformat;
        public TextView tvPromotionPriceTip;
        public TextView tvPromotionPrice;
        public TextView tvClassName;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These four sections are hidden once per row view and nothing in this adapter shows
            // them again, so rows never display notice, suggested price, supply price or class
            // name.
            llNotice.setVisibility(View.GONE);
            llSuggestedPrice.setVisibility(View.GONE);
            llSupplyPrice.setVisibility(View.GONE);
            tvClassName.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnOrderItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * For add and reduce, count is the value already written to the entry; view is the row's count
     * text, so the receiver can overwrite it, for example after changing the count itself.
     */
    public interface OnOrderItemListener {
        void onAddClick(int position, Integer skuId, int count, TextView view);

        void onReduceClick(int position, Integer skuId, int count, TextView view);

        void onAccountClick(int position, Integer skuId, int count, TextView view);

        void onPicClick(String skuPic);

    }

}
