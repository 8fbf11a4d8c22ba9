/*
 * Shows the goods of one cart group; each row has an image, name, format text, count, type icon,
 * status labels and a grid of labels from a nested adapter. Binding reads a GoodsListBean and its
 * FormatInfoBean. Add and reduce taps change the count stored on that FormatInfoBean, then pass
 * the new count, the format id and the count view to one ItemChildClickListener. Delete and count
 * taps only report to the listener. The items are the same objects the caller holds, so count
 * changes made here show up in the caller's data.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.GoodsListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class CartAllItemAdapter extends RecyclerView.Adapter<CartAllItemAdapter.AllItemHolderView> {
    public Context context;
    /**
     * Held by reference, not copied; bind and the click handlers index it with the bound position.
     */
    public List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean> goodsList;
    public ItemChildClickListener listener;


    public CartAllItemAdapter(Context context, List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return goodsList == null ? 0 : goodsList.size();
    }

    public interface ItemChildClickListener {

        /**
         * 点击数量
         * @param childPosition 子位置
         * @param account       数量
         * @param formaId       规格id
         * @param tvAccount     数量控件
         */
        void onAccountClick(int childPosition, int account, int formaId, TextView tvAccount);

        /**
         * 点击增加数量
         * @param childPosition 子位置
         * @param account       数量
         * @param formatId      规格id
         * @param tvAccount     数量控件
         */
        void onAddClick(int childPosition, int account, int formatId, TextView tvAccount);

        /**
         * 点击减少数量
         * @param childPosition 子位置
         * @param account       数量
         * @param formatId      规格id
         * @param tvAccount     数量控件
         */
        void onReduceClick(int childPosition, int account, int formatId, TextView tvAccount);

        /**
         * 删除子Item
         * @param formatId 规格id
         */
        void onDeleteClick(int formatId);
    }

    /**
     * Handlers read listener when tapped, so setting it after binding still works.
     */
    public void setOnItemClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AllItemHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_all_children, parent, false);
        AllItemHolderView holderView = new AllItemHolderView(view);
        return holderView;
    }

    @Override
    public void onBindViewHolder(@NonNull AllItemHolderView holder, int position) {

        // The placeholder shows while the image loads and the error image shows if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        // The image address is a fixed base followed by getPics(); string concatenation writes a
        // null value as the text null.
        Glide.with(context).load("https://api.store.example/file/file/image/" + goodsList.get(position).getPics()).apply(options).into(holder.ivCommodityPng);


        // Both branches set visibility, so a reused holder never keeps an earlier item's tag.
        if(goodsList.get(position).getIsRecommend() == 1){
            holder.tvIsRecommend.setVisibility(View.VISIBLE);
        }else {
            holder.tvIsRecommend.setVisibility(View.GONE);
        }
        // sellType 1, 2 and 3 each pick an icon; any other value, such as 0, gets the sales icon.
        if(goodsList.get(position).getSellType() == 1){
            holder.ivCategory.setImageResource(R.mipmap.ic_drainage_products);
        }else if(goodsList.get(position).getSellType() == 2){
            holder.ivCategory.setImageResource(R.mipmap.ic_flow_products);
        }else if(goodsList.get(position).getSellType() == 3){
            holder.ivCategory.setImageResource(R.mipmap.ic_profit_products);
        }else {
            holder.ivCategory.setImageResource(R.mipmap.ic_sales_products);
        }
        holder.tvCommodityName.setText(goodsList.get(position).getSkuTitle());

        // With no format info, tvEach, tvAccount and tvRemark are cleared so this reused holder
        // shows nothing from an earlier bind.
        if(goodsList.get(position).getFormatInfo() != null){
            // Concatenation turns formatStr and the int count into text, so a count of 3 shows as
            // "3".
            holder.tvEach.setText(""+goodsList.get(position).getFormatInfo().getFormatStr());
            holder.tvAccount.setText(""+goodsList.get(position).getFormatInfo().getNum());
            holder.tvRemark.setText(goodsList.get(position).getFormatInfo().getRemark());
        }else {
            holder.tvEach.setText("");
            holder.tvAccount.setText("");
            holder.tvRemark.setText("");
        }

//      是否统配 1:统配 2: 自选
        if(goodsList.get(position).getWhetherToMatch() == 2){
            // Value 2 shows the delete button and value 1 hides it; any other value changes
            // neither tvOptional nor ivDelete, so they keep what an earlier bind set.
            holder.tvOptional.setText("自选");
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red));
        }else if(goodsList.get(position).getWhetherToMatch() == 1){
            holder.tvOptional.setText("统配");
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvOptional.setTextColor(context.getResources().getColor(R.color.textGreen));
            holder.tvOptional.setBackground(context.getResources().getDrawable(R.drawable.shape_unified_green));
        }
        // isOnline 1 hides the cashier label and any other value shows it; in both branches
        // isThirdOnline 1 hides the takeaway label, 0 shows it, and other values leave it as it
        // was.
        if(goodsList.get(position).getIsOnline() == 1){
            holder.tvCashierUndercarriage.setVisibility(View.GONE);
            if(goodsList.get(position).getIsThirdOnline() == 1){
                holder.tvTakeAway.setVisibility(View.GONE);
            }else if(goodsList.get(position).getIsThirdOnline() == 0){
                holder.tvTakeAway.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tvCashierUndercarriage.setVisibility(View.VISIBLE);
            if(goodsList.get(position).getIsThirdOnline() == 1){
                holder.tvTakeAway.setVisibility(View.GONE);
            }else if(goodsList.get(position).getIsThirdOnline() == 0){
                holder.tvTakeAway.setVisibility(View.VISIBLE);
            }
        }

        // A new label adapter per bind; the two-column grid set in the holder constructor lays the
        // labels out.
        ItemCartAdapter itemCartAdapter = new ItemCartAdapter(context,goodsList.get(position).getLabelList());
        holder.rvItemCart.setAdapter(itemCartAdapter);
        itemCartAdapter.notifyDataSetChanged();
        // The click handlers below capture this object and read and change its count.
        GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.FormatInfoBean formatInfo = goodsList.get(position).getFormatInfo();
        // Remark visibility is set only when format info exists; without it the text was already
        // cleared above.
        if(formatInfo != null){
            if(formatInfo.getRemark() != null){
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText(formatInfo.getRemark());
            } else {
                holder.tvRemark.setVisibility(View.GONE);
            }
        }

        // The delete call reads format info again and skips items without it; position is the
        // value captured when the row was bound.
        holder.ivDelete.setOnClickListener(view -> {
            if (listener != null && goodsList.get(position).getFormatInfo() != null)
                    listener.onDeleteClick(goodsList.get(position).getFormatInfo().getFormatId());

        });

        // Add skips rows without format info or with a blank count. Counts stop at 99: at 98 a tap
        // stores 99 and reports 99, and at 99 it shows a toast and changes nothing. This handler
        // does not update tvAccount's text; it hands the view to the listener.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (formatInfo == null || TextUtils.isEmpty(holder.tvAccount.getText().toString().trim())) {
                    return;
                }
                int Num = formatInfo.getNum();
                if (Num >=99){
                    ToastUtil.showToast(context,"该宝贝不能购买更多哦~");
                    return ;
                }
                // The pre-increment stores the new count before the listener runs, so the argument
                // and the object agree.
                formatInfo.setNum(++Num);

                if (listener != null) {
                    listener.onAddClick(position, Num, formatInfo.getFormatId(), holder.tvAccount);
                }
                // The Umeng analytics event is recorded only for taps that changed the count.
                MobclickAgent.onEvent(context,"ShopCarAddNum");
            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without format info the bind left tvAccount blank, so this check returns before
                // formatInfo is read.
                if (TextUtils.isEmpty(holder.tvAccount.getText().toString().trim())) {
                    return;
                }
                int Num = formatInfo.getNum();
                // Counts stop at 0: from 1 a tap stores 0 and reports it, and at 0 it shows a hint
                // and stops.
                if (Num == 0) {
                    ToastUtil.showHint(context,"该宝贝不能减少了呦~");
                    return;
                }

                // As with add, the count is stored before notifying, so the listener sees the
                // lowered count in both places.
                formatInfo.setNum(--Num);

                if (listener != null) {
                    listener.onReduceClick(position, Num, formatInfo.getFormatId(), holder.tvAccount);
                }
                MobclickAgent.onEvent(context,"ShopCarReduceNum");

            }
        });

        // Tapping the count sends the stored number and the count view, and nothing here changes
        // the number. Items without format info are skipped.
        holder.tvAccount.setOnClickListener(view -> {

            if (listener != null && formatInfo != null) {
                listener.onAccountClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
            }

        });

    }

    /**
     * Inner, not static, because the constructor uses the adapter's context.
     */
    public class AllItemHolderView extends RecyclerView.ViewHolder {

        /**
         * 商品PNG图片
         */
        public ImageView ivCommodityPng;
        /**
         * 描述
         */
        public TextView tvEach;
        /**
         * 商品图片的父控件
         */
        public RelativeLayout flCommodityPng;
        /**
         * 商品的名字
         */
        public TextView tvCommodityName;
        /**
         * 删除
         */
        public ImageView ivDelete;
        /**
         * 收银台已下架
         */
        public TextView tvCashierUndercarriage;
        /**
         * 外卖未上线
         */
        public TextView tvTakeAway;
        /**
         * RecycleView
         */
        public RecyclerView rvItemCart;
        /**
         * 分割线
         */
        public View viewLineItem;
        /**
         * 是否自选
         */
        public TextView tvOptional;
        /**
         * 减少标标
         */
        public ImageView ivReduce;
        /**
         * 个数
         */
        public TextView tvAccount;
        /**
         * 增加
         */
        public ImageView ivAdd;
        /**
         * 利润 爆款
         */
        public ImageView ivCategory;
        /**
         * 回显的备注
         */
        public TextView tvRemark;
        public TextView tvIsRecommend;

        public AllItemHolderView(@NonNull View itemView) {
            super(itemView);
            // The binding fills the fields here, and the lines below use them right away.
            ButterKnife.bind(this, itemView);
            // Both status labels start hidden; bind sets the cashier label each time, but the
            // takeaway label only for isThirdOnline 0 or 1.
            tvCashierUndercarriage.setVisibility(View.GONE);
            tvTakeAway.setVisibility(View.GONE);
            // GridLayoutManager extends LinearLayoutManager; it gives the label grid two vertical
            // spans, set once per holder.
            LinearLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvItemCart.setLayoutManager(manager);
            // The divider is added once per holder, so recycling does not stack decorations.
            rvItemCart.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0),RecyclerView.HORIZONTAL));
        }
    }
}
