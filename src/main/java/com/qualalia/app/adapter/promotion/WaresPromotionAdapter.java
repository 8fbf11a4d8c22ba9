/*
 * Shows promotion entries in a RecyclerView, one row per list element. Each row has a header, a
 * product image, a name, price lines, up to two activity tags, a grid of labels and a promotion
 * button whose look reflects whether the entry can apply. onCreateViewHolder inflates the row and
 * HolderView binds its views and builds a label adapter for that row; onBindViewHolder then fills
 * the views from the entry at the position. Rows are reused, so most views hidden for one entry
 * are set visible again on another branch. Clicks go by position to the listener from
 * setOnItemClickListener, which may be null.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.PromotionListResEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LabelAdapter;
import com.bumptech.glide.request.RequestOptions;

public class WaresPromotionAdapter extends RecyclerView.Adapter<WaresPromotionAdapter.HolderView> {

    /**
     * Used to inflate rows, load images through Glide, read colors and drawables, and build each
     * row's LabelAdapter.
     */
    public Context context;
    /**
     * The adapter keeps the caller's list object, so changes to it show only after the caller
     * notifies the adapter.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean> dataList;
    public OnItemClickListener listener;


    public WaresPromotionAdapter(Context context, List<PromotionListResEntity.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created with null and
        // onBindViewHolder is then never called.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        // With no header string, both the header and the subsidy view are hidden. With a header,
        // the subsidy view shows only when class1Id is -1.
        if (dataList.get(position).getHeadStr() == null) {
            holder.tvType.setVisibility(View.GONE);
            holder.tvCommoditySubsidies.setVisibility(View.GONE);
        } else {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(dataList.get(position).getHeadStr());
            if (dataList.get(position).getClass1Id() == -1 ){
                holder.tvCommoditySubsidies.setVisibility(View.VISIBLE);
            }else {
                holder.tvCommoditySubsidies.setVisibility(View.GONE);
            }
        }
        // A null promotion content hides both price texts. Otherwise exactly one of them shows it:
        // the lower-price view when class2Id is -12 or -22, the recovery-price view for any other
        // value.
        if (dataList.get(position).getPromotionContent() == null) {
            holder.tvRecoveryPrice.setVisibility(View.GONE);
            holder.tvLowerPrice.setVisibility(View.GONE);
        } else {
            if (dataList.get(position).getClass2Id() == -12 || dataList.get(position).getClass2Id() == -22) {
                holder.tvRecoveryPrice.setVisibility(View.GONE);
                holder.tvLowerPrice.setVisibility(View.VISIBLE);
                holder.tvLowerPrice.setText(dataList.get(position).getPromotionContent());
            } else {
                holder.tvRecoveryPrice.setVisibility(View.VISIBLE);
                holder.tvLowerPrice.setVisibility(View.GONE);
                holder.tvRecoveryPrice.setText(dataList.get(position).getPromotionContent());
            }
        }
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder) //加载成功之前占位图
                .error(R.mipmap.ic_error);//加载错误之后的错误图
        // The image path is getPics() appended to a fixed base address. Placeholder and error
        // images come from the options built just above.
        Glide.with(context).load("https://api.store.example/file/file/image/" + dataList.get(position).getPics()).
                apply(options).into(holder.ivCommodityPng);

        holder.tvCommodityName.setText(dataList.get(position).getSkuTitle());

        // The price, a slash and the unit are joined into one string. For example, a sell price of
        // 12.5 with unit "kg" gives "¥12.5/kg"; the suggested price line below is built the same
        // way from the origin price.
        holder.tvCurrentPrice.setText("¥" + dataList.get(position).getSellPrice() + "/" + dataList.get(position).getUnitFormat());
        holder.tvSuggestedPrice.setText("¥" + dataList.get(position).getOriginPrice() + "/" + dataList.get(position).getUnitFormat());

        List<String> actList = dataList.get(position).getActList();


        // A null or empty act list hides both tags.
        if (dataList.get(position).getActList() == null || dataList.get(position).getActList().size() <= 0) {
            holder.tvRegionalSubsidy.setVisibility(View.GONE);
            holder.tvStorePriceReduction.setVisibility(View.GONE);
        } else {
            // class2Id -12 or -22 gets green tag styling, any other value gets red. With two or
            // more entries, the first two fill the tags and the rest are not shown. With exactly
            // one entry, only the regional tag shows.
            if (dataList.get(position).getClass2Id() == -12 || dataList.get(position).getClass2Id() == -22) {
                if (dataList.get(position).getActList().size() > 1) {
                    holder.tvStorePriceReduction.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidy.setText(actList.get(0));
                    holder.tvStorePriceReduction.setText(actList.get(1));
                    holder.tvRegionalSubsidy.setBackground(context.getResources().getDrawable(R.drawable.shape_text_green_promotion));
                    holder.tvStorePriceReduction.setBackground(context.getResources().getDrawable(R.drawable.shape_text_green_promotion));
                    holder.tvRegionalSubsidy.setTextColor(context.getResources().getColor(R.color.shape_solid_green));
                    holder.tvStorePriceReduction.setTextColor(context.getResources().getColor(R.color.shape_solid_green));
                } else if (dataList.get(position).getActList().size() == 1) {
                    holder.tvStorePriceReduction.setVisibility(View.GONE);
                    holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidy.setText(actList.get(0));
                    holder.tvRegionalSubsidy.setBackground(context.getResources().getDrawable(R.drawable.shape_text_green_promotion));
                    holder.tvRegionalSubsidy.setTextColor(context.getResources().getColor(R.color.shape_solid_green));
                }
            } else {
                // Same layout rule as the green branch, with red backgrounds and red text.
                if (dataList.get(position).getActList().size() > 1) {
                    holder.tvStorePriceReduction.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidy.setText(actList.get(0));
                    holder.tvStorePriceReduction.setText(actList.get(1));
                    holder.tvRegionalSubsidy.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red_promotion));
                    holder.tvStorePriceReduction.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red_promotion));
                    holder.tvRegionalSubsidy.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tvStorePriceReduction.setTextColor(context.getResources().getColor(R.color.red));
                } else if (dataList.get(position).getActList().size() == 1) {
                    holder.tvStorePriceReduction.setVisibility(View.GONE);
                    holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                    holder.tvRegionalSubsidy.setText(actList.get(0));
                    holder.tvRegionalSubsidy.setBackground(context.getResources().getDrawable(R.drawable.shape_text_red_promotion));
                    holder.tvRegionalSubsidy.setTextColor(context.getResources().getColor(R.color.red));
                }
            }
        }

        List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labelList = dataList.get(position).getLabelList();
        // This is the same list object the row's LabelAdapter was built with, so it is refilled in
        // place rather than replaced. The adapter is then set on the grid and told the data
        // changed.
        holder.labelList.clear();
        holder.labelList.addAll(labelList);
        holder.rvItemInstore.setAdapter(holder.labelAdapter);
        holder.labelAdapter.notifyDataSetChanged();
        // An entry that cannot apply (value 0) gets a grey button, and any other value gets
        // orange. The text is white in both cases.
        if (dataList.get(position).getCanApplyPromotion() == 0) {
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_grey));
        } else {
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_orange));
        }
        // The click handlers capture the position passed to this bind call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items that cannot apply for a promotion are not clickable
                if (listener != null && dataList.get(position).getCanApplyPromotion() != 0) {
                    listener.onItemClick(position);
                }
            }
        });
        // Image clicks are forwarded whatever the value of canApplyPromotion.
        holder.ivCommodityPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onImageClick(position);
                }
            }
        });
    }

    @Override
    @NonNull
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wares_promotion, parent, false);
        return new HolderView(view);
    }

    /**
     * Non-static inner class so the constructor can pass the adapter's context to LabelAdapter.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        public TextView tvType;
        public RoundedImageView ivCommodityPng;
        public TextView tvCommodityName;
        public TextView tvRecoveryPrice;
        public TextView tvLowerPrice;
        public GridView rvItemInstore;
        public TextView tvCurrentPrice;
        public TextView tvPromotionPrice;
        public TextView tvSuggestedPriceTip;
        public TextView tvSuggestedPrice;
        public TextView tvRegionalSubsidy;
        public TextView tvStorePriceReduction;
        public TextView tvCommoditySubsidies;
        public List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labelList;
        public LabelAdapter labelAdapter;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            // Fills the view fields through the binding class. This must come before the next
            // line, which uses tvStorePriceReduction.
            ButterKnife.bind(this, itemView);
            tvStorePriceReduction.setVisibility(View.GONE);
            labelList = new ArrayList<>();
            // Created once per holder over labelList, then refilled on every bind instead of being
            // recreated.
            labelAdapter = new LabelAdapter(context, labelList);
        }
    }

    /**
     * Both callbacks receive the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onImageClick(int position);
    }


}
