/*
 * Binds a list of product entries to item_recommend_list rows. Each row gets optional header text,
 * a remote image loaded with Glide, a badge chosen by sell type, the title, and a format block
 * with count controls. Taps go to a single RecommendActionListener set by setActionListener. With
 * no listener set, taps do nothing, except that add and reduce still change the stored count and
 * log an Umeng event. The add handler refuses to go past 99 and the reduce handler refuses to go
 * below 0, and each writes the new count to the row's format info before calling the listener.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.RecommendHolderView> {

    public Context context;
    public List<PageByConditionResEntity.BodyBean.ListDataBean> items;
    public RecommendActionListener actionListener;

    public RecommendListAdapter(Context context, List<PageByConditionResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;

    }

    /**
     * Callbacks for a row's taps, each given the position captured when the row was bound.
     * onAddCount and onReduceCount get the count after the change, while onAccountClick gets the
     * current count. All three count callbacks also get the formatId and tvAccount, so the caller
     * can act on that format and update the shown number.
     */
    public interface RecommendActionListener {

        /**
         * 数量点击
         * @param position
         * @param count
         * @param formatId
         * @param tvAccount
         */
        void onAccountClick(int position,int count, int formatId, TextView tvAccount);

        /**
         * 减少数量
         * @param position
         * @param count
         * @param ivReduce
         * @param formatId
         * @param tvAccount
         */
        void onReduceCount(int position,int count, ImageView ivReduce, int formatId, TextView tvAccount);

        /**
         * 操作点击
         * @param itemView
         * @param position
         */
        void onOperationClick(View itemView, int position);

        /**
         * 增加数量
         * @param position
         * @param count
         * @param ivAdd
         * @param formatId
         * @param tvAccount
         */
        void onAddCount(int position, int count,ImageView ivAdd, int formatId, TextView tvAccount);

        /**
         * item点击
         * @param itemView
         * @param position
         */
        void onItemClick(View itemView, int position);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns every callback off.
     */
    public void setActionListener(RecommendActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendHolderView holder,final int position) {
            // Any non-null headStr, even an empty one, shows the header. Only null hides it, which
            // also clears a header left on a recycled row.
            if(items.get(position).getHeadStr() != null){
                holder.tvCommodityType.setVisibility(View.VISIBLE);
                holder.tvCommodityType.setText(items.get(position).getHeadStr());
            } else {
                holder.tvCommodityType.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_error);
            // The image address is a fixed base path with getPics() appended as is, so a null pics
            // value becomes the text null in the path; the placeholder shows while loading and the
            // error image if the load fails.
            Glide.with(context).load("https://api.shop.example/file/file/image/" + items.get(position).getPics()).apply(options).into(holder.ivCommodityPng);
            // sellType 1, 2 and 3 each pick a badge; any other value, such as 0 or 4, gets
            // ic_sales_products, so the badge is always reset on a recycled row.
            if(items.get(position).getSellType() == 1){
                holder.ivProducts.setImageResource(R.mipmap.ic_drainage_products);
            } else if(items.get(position).getSellType() == 2){
                holder.ivProducts.setImageResource(R.mipmap.ic_flow_products);
            } else if(items.get(position).getSellType() == 3){
                holder.ivProducts.setImageResource(R.mipmap.ic_profit_products);
            } else {
                holder.ivProducts.setImageResource(R.mipmap.ic_sales_products);
            }

            holder.tvCommodityName.setText(items.get(position).getSkuTitle());
            if(items.get(position).getFormatInfo() != null){
                holder.tvEach.setText(items.get(position).getFormatInfo().getFormatStr());
                // Appending "" passes a String; setText with a bare int would be taken as a string
                // resource id.
                holder.tvAccount.setText(items.get(position).getFormatInfo().getNum()+"");
            }

            // Declared final so the click listeners below can capture it. All of them share this
            // one object, so a change made by add is seen by reduce and by the account tap.
            final PageByConditionResEntity.BodyBean.ListDataBean.FormatInfoBean formatInfo = items.get(position).getFormatInfo();
            // With no format info, the count block is hidden and no new count listeners are set.
            if(formatInfo == null){
                holder.clRecommend.setVisibility(View.GONE);
            } else {
                holder.clRecommend.setVisibility(View.VISIBLE);
                holder.tvAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(actionListener != null){
                            actionListener.onAccountClick(position, formatInfo.getNum(), formatInfo.getFormatId(), holder.tvAccount);
                        }
                    }
                });

                holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(formatInfo != null){
                            int count = formatInfo.getNum();
                            // Add is refused at 99 or more: from 98 a tap stores and reports 99,
                            // and the next tap shows a toast and changes nothing.
                            if(count >= 99){
                                ToastUtil.show(context, "该宝贝不能购买更多哦~");
                                return;
                            }
                            int addCount = count + 1;
                            // The new count is stored before the listener runs, and tvAccount is
                            // not updated here; the listener receives it to do that.
                            formatInfo.setNum(addCount);
                            if(actionListener != null){
                                actionListener.onAddCount(position, addCount, holder.ivAdd, formatInfo.getFormatId(), holder.tvAccount);
                            }
                            // The Umeng event is logged only after a change, because the limit
                            // check returns first, and it is logged even with no listener.
                            MobclickAgent.onEvent(context, "GoodsAddNum");
                        }
                    }
                });

                holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(formatInfo != null){
                            int count = formatInfo.getNum();
                            // Reduce is refused only at exactly 0: from 1 a tap stores and reports
                            // 0, and the next tap shows a warning and changes nothing.
                            if(count == 0) {
                                ToastUtil.warn(context, "该宝贝不能减少了呦~");
                                return;
                            }
                            int reduceCount = count - 1;
                            formatInfo.setNum(reduceCount);
                            if(actionListener != null){
                                actionListener.onReduceCount(position, reduceCount, holder.ivReduce, formatInfo.getFormatId(), holder.tvAccount);
                            }
                            MobclickAgent.onEvent(context, "GoodsReduceNum");
                        }
                    }
                });
            }

            // The operation and whole-row taps are set up whether or not format info exists, and
            // each passes holder.itemView and the bound position.
            holder.tvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener != null){
                        actionListener.onOperationClick(holder.itemView, position);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener != null){
                        actionListener.onItemClick(holder.itemView, position);
                    }
                }
            });
    }

    @NonNull
    @Override
    public RecommendHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_list, parent, false);
        return new RecommendHolderView(view);
    }

    public class RecommendHolderView extends RecyclerView.ViewHolder {

        public ConstraintLayout clRecommend;
        public RelativeLayout flCommodityPng;
        public ImageView ivAdd;
        public ImageView ivCommodityPng;
        public ImageView ivProducts;
        public ImageView ivReduce;
        public RecyclerView rvItemInstore;
        public TextView tvAccount;
        public TextView tvCommodityName;
        public TextView tvCommodityType;
        public TextView tvEach;
        public TextView tvOperation;
        public TextView tvOptional;

        public RecommendHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested list gets a two-column vertical grid and a divider here in the
            // constructor, which runs once per created holder, so repeated binding does not stack
            // decorations.
            LinearLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvItemInstore.setLayoutManager(manager);
            rvItemInstore.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        }
    }
}
