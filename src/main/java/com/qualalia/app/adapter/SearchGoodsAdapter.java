/*
 * Shows goods as RecyclerView rows, each with a thumbnail, a coded name, stock, prices, margins
 * and listing-status buttons. onBindViewHolder reads one ListDataBean per position and sets the
 * row's views from it. Taps on the row's buttons are not handled here; they are passed to the
 * OnItemClickListener along with the bind-time position. viewMode is fixed at construction and
 * picks between two forms of the price button: a price change gated by authorization, or a
 * promotion price with several other controls hidden. Tapping the thumbnail area opens one
 * ImageViewDialog that all rows share.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;

import java.math.BigDecimal;
import java.util.List;

import unnamed.DensityUtil;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.SearchGoodsHolder> {


    /**
     * Held by reference and read by getItemCount and onBindViewHolder. The caller must call the
     * adapter's notify methods after changing this list, and it must not be null.
     */
    public List<SearchGoodsEntity.BodyBean.ListDataBean> items;
    public Context context;
    public OnItemClickListener itemClickListener;

    /**
     * One dialog instance for the whole adapter. The thumbnail click checks isAdded so that this
     * instance is never shown twice at once.
     */
    public final ImageViewDialog imageDialog;
    public FragmentManager fragmentManager;
    /**
     * The value 1 selects the price-change branch in onBindViewHolder. Any other value selects the
     * promotion branch, which also hides the listing, stock-flow and print controls.
     */
    public int viewMode;

    public SearchGoodsAdapter(@NonNull int viewMode,@NonNull List<SearchGoodsEntity.BodyBean.ListDataBean> items,@NonNull FragmentManager fragmentManager,@NonNull Context context) {
        this.viewMode=viewMode;
        this.items = items;
        this.context=context;
        this.fragmentManager = fragmentManager;
        imageDialog = new ImageViewDialog();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public SearchGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_goods, parent, false);
        return new SearchGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchGoodsHolder holder, final int position) {
        final SearchGoodsEntity.BodyBean.ListDataBean item = items.get(position);

        // The image URL is a fixed base with getPics appended. An empty or null pics value still
        // produces a request, which then shows the error image.
        RequestCreator builder = Picasso.with(context)
                .load("https://api.shop.example/file/file/image/" + item.getPics());
        // The image is decoded to a 30dp square, converted to pixels for this screen's density, so
        // full-size images are not held for a small icon.
        builder.resize(DensityUtil.dp2px(context, 30.0F), DensityUtil.dp2px(context, 30.0F));
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, which suits opaque
        // thumbnails.
        builder.config(Bitmap.Config.RGB_565);
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.error(R.mipmap.ic_error);
        builder.into(holder.ivGoods);

        // The built text reads "[plu] [sku] name/format". For plu 100, sku 200, name Milk and
        // format 1L, it is "[100] [200] Milk/1L".
        String code = "["+item.getPluCode()+"] ";
        String skuId = "["+item.getSkuId()+"] ";
        String format = "/"+item.getSkuFormat();
        String name = code+skuId+item.getSkuName()+format;
        SpannableString nameSpan = new SpannableString(name);
        // Greys the text from the "/" of the format to the end. In the example that is "/1L", from
        // index 16 to 19.
        nameSpan.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                name.indexOf(format),
                name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Greys the bracketed sku id and its trailing space. In the example "[100] " is 6 chars
        // long, so the span runs from index 6 to 12.
        nameSpan.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                name.indexOf(skuId),
                name.indexOf(skuId) + skuId.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvGoodsName.setText(nameSpan);

        // A null or zero sell price skips the margin so the divide cannot fail. The view is then
        // cleared, so a recycled row does not keep the last item's value.
        if (item.getSellPrice() != null && item.getSellPrice().compareTo(BigDecimal.ZERO) != 0) {
            // The margin is (sell - purchase) / sell, rounded half up to 4 places
            // and then times 100. Sell 10 and purchase 7.5 give 0.2500, shown as "25.0%".
            double sellMargin = item.getSellPrice().subtract(item.getLastPurchasePrice()).divide(item.getSellPrice(), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();
            holder.tvNowProfit.setText(sellMargin + "%");
        } else {
            holder.tvNowProfit.setText("");
        }
        if (item.getVipPrice() != null && item.getVipPrice().compareTo(BigDecimal.ZERO) != 0) {
            // Uses the same formula as the sell margin, with the member price as both the minuend
            // and the divisor.
            double memberMargin = item.getVipPrice().subtract(item.getLastPurchasePrice()).divide(item.getVipPrice(), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).doubleValue();
            holder.tvMemberProfit.setText(memberMargin + "%");
        } else {
            holder.tvMemberProfit.setText("");
        }

        // Concatenation prints a null price as the text "null", so each of these lines assumes the
        // entity supplies its fields.
        holder.tvRecentPrice.setText("¥" + item.getLastPurchasePrice() + "/" + item.getUnitFormat());
        holder.tvSellPrice.setText(item.getSellPrice() + "/" + item.getUnitFormat());
        holder.tvMemberPrice.setText(item.getVipPrice() + "/" + item.getUnitFormat());
        holder.tvSellPrice.setText(item.getSellPrice() + "/" + item.getUnitFormat());
        holder.tvStock.setText(item.getInventory() + item.getUnitFormat());


        // INVISIBLE, not GONE, keeps the icon's space, so row layouts line up whether or not the
        // icon shows.
        holder.ivJijian.setVisibility(item.getIsWeight()==0?View.VISIBLE:View.INVISIBLE);


        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        if (item.isCheck()){
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.whiteGray));
        }else {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // An isOnline value other than 0 or 1, or an isThirdOnline value other than 0 or 1, leaves
        // the affected views as the row's previous bind set them.
        if(item.getIsOnline()==0){
            holder.tvOrder.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_gray_2));
            holder.tvOrder.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvOrder.setText("收银上架");

            // Disabling the button stops it from performing a click, so a listener left from an
            // earlier bind does not reach onThirdStatusClick while the item is off the checkout
            // side.
            holder.tvThirdStatus.setEnabled(false);
            holder.tvShowStatus.setText("收银端已下架");
            holder.tvThirdStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_gray_2));
            holder.tvThirdStatus.setTextColor(context.getResources().getColor(R.color.tex_grey));
            if(item.getIsThirdOnline()==0){
                holder.tvThirdStatus.setText("外卖上架");
            }else if(item.getIsThirdOnline()==1){
                holder.tvThirdStatus.setText("外卖下架");
            }

        }else if(item.getIsOnline()==1){
            holder.tvOrder.setBackground(context.getResources().getDrawable(R.drawable.shape_border_gray));
            holder.tvOrder.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvOrder.setText("收银下架");

            holder.tvThirdStatus.setEnabled(true);
            holder.tvThirdStatus.setTextColor(context.getResources().getColor(R.color.text_black));
            if(item.getIsThirdOnline()==0){
                holder.tvThirdStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_gray_2));
                holder.tvThirdStatus.setText("外卖上架");
                holder.tvShowStatus.setText("外卖端已下架");

            }else if(item.getIsThirdOnline()==1){
                holder.tvThirdStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_border_gray));
                holder.tvThirdStatus.setText("外卖下架");
                holder.tvShowStatus.setText("外卖端已上架");
            }

            // Passes both status TextViews so the callback can update them directly. It also
            // passes the status and id captured at this bind, so the row must be rebound for later
            // taps to see a changed status.
            holder.tvThirdStatus.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onThirdStatusClick(holder.tvThirdStatus,holder.tvShowStatus,item.getIsThirdOnline(),item.getId(),position);
                }
            });
        }

        // Set in both listing states. The callback receives only the position and must read the
        // item's state from the list itself.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onOrderClick(position);
                }
            }
        });


        // Each bind starts the row collapsed.
        holder.llContentMember.setVisibility(View.GONE);
        holder.ivArrowTop.setVisibility(View.GONE);
        holder.llLine.setVisibility(View.GONE);
        holder.ivArrowDown.setVisibility(View.VISIBLE);

        // The price button's text, visibility, enabled state and listener are all set in each
        // branch below, because a recycled row may come from either state.
        if (viewMode==1){
            //登记调价模式
            holder.tvPriceRevision.setText("商品改价");
            // An isAuthorized value other than 0 or 1 leaves the button's visibility and listener
            // as the previous bind set them.
            if (item.getIsAuthorized()==1){//判断是否开启改价权限
                holder.tvPriceRevision.setVisibility(View.VISIBLE);
                holder.tvPriceRevision.setBackgroundResource(R.drawable.shape_cornor_gloden);
                holder.tvPriceRevision.setEnabled(true);
                holder.tvPriceRevision.setTextColor(context.getResources().getColor(R.color.text_black));
                holder.tvPriceRevision.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onPriceRevisionClick(position);
                    }
                });
            }else if(item.getIsAuthorized()==0){//无权限时隐藏改价按钮
                holder.tvPriceRevision.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.tvPriceRevision.setText("设置促销价");
            // GONE removes the button's space entirely. This differs from the INVISIBLE used in
            // the other mode.
            if (item.getIsAppear()==0){
                holder.tvPriceRevision.setVisibility(View.GONE);
            }else {
                holder.tvPriceRevision.setVisibility(View.VISIBLE);
            }
            if (item.getIsVip()==0){
                holder.tvPriceRevision.setBackgroundResource(R.drawable.shape_cornor_gloden);
                holder.tvPriceRevision.setEnabled(true);
                holder.tvPriceRevision.setTextColor(context.getResources().getColor(R.color.text_black));
                // An item with isVip 1 gets no new listener. Its button is disabled instead, so it
                // stays unclickable.
                holder.tvPriceRevision.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onPriceRevisionClick(position);
                    }
                });
            }else if (item.getIsVip()==1){
                holder.tvPriceRevision.setEnabled(false);
                holder.tvPriceRevision.setBackgroundResource(R.drawable.shape_cornor_gray_2);
                holder.tvPriceRevision.setTextColor(context.getResources().getColor(R.color.colorGrey));
            }
            // Mode-specific views are hidden here, after the collapse reset above. A holder bound
            // in this mode keeps them hidden.
            holder.ivArrowDown.setVisibility(View.GONE);
            holder.tvShowStatus.setVisibility(View.GONE);
            holder.tvThirdStatus.setVisibility(View.GONE);
            holder.tvOrder.setVisibility(View.GONE);
            holder.tvPricePrint.setVisibility(View.INVISIBLE);
            holder.tvInventoryFlow.setVisibility(View.INVISIBLE);
        }

        // These toggles only swap views in the holder. Expansion is not stored per item, so a
        // recycled row is reset to collapsed on bind.
        holder.ivArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.llContentMember.setVisibility(View.VISIBLE);
                holder.ivArrowTop.setVisibility(View.VISIBLE);
                holder.ivArrowDown.setVisibility(View.GONE);
                holder.llLine.setVisibility(View.VISIBLE);
            }
        });

        holder.ivArrowTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.llContentMember.setVisibility(View.GONE);
                holder.ivArrowDown.setVisibility(View.VISIBLE);
                holder.ivArrowTop.setVisibility(View.GONE);
                holder.llLine.setVisibility(View.GONE);
            }
        });

        holder.flIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNow adds the fragment synchronously, so isAdded is already true when a fast
                // second tap arrives, and that tap returns here.
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The dialog reads the image name from its arguments under the key "pic". Each tap
                // replaces the arguments, so the dialog always shows the last tapped item.
                bundle.putString("pic",item.getPics());
                imageDialog.setArguments(bundle);
                imageDialog.showNow(fragmentManager,"mImageViewDialog");
            }
        });

        // In the promotion mode this view is INVISIBLE. An invisible view receives no touches, so
        // the callback fires only in mode 1.
        holder.tvInventoryFlow.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onInventoryFlowClick(position);
            }
        });

        holder.tvPricePrint.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onPricePrintClick(position);
            }
        });
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled only through ButterKnife.bind in the constructor.
     */
    public class SearchGoodsHolder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;
        public TextView tvStock;
        public TextView tvSellPrice;
        public TextView tvOrder;
        public TextView tvPriceRevision;
        public LinearLayout llContent;
        public FrameLayout flIcon;
        public TextView tvNowProfit;
        public TextView tvMemberPrice;
        public TextView tvRecentPrice;
        public TextView tvMemberProfit;
        public TextView tvInventoryFlow;
        public TextView tvPricePrint;
        public LinearLayout llLine;
        public LinearLayout llContentMember;
        public ImageView ivArrowDown;
        public ImageView ivArrowTop;
        public TextView tvShowStatus;
        public TextView tvThirdStatus;

        public SearchGoodsHolder(@NonNull View itemView) {
            super(itemView);
            // This finds the generated SearchGoodsAdapter$SearchGoodsHolder_ViewBinding and fills
            // every field. The returned Unbinder is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every index given to these callbacks is the adapter position captured when the row was last
     * bound.
     */
    public interface OnItemClickListener {
        /**
         * 改价
         */
        void onPriceRevisionClick(int index);

        /**
         * 收银上架
         */
        void onOrderClick(int index);

        /**
         * 库存流水
         */
        void onInventoryFlowClick(int index);

        /**
         * 价格打印
         */
        void onPricePrintClick(int index);

        /**
         * 外卖上架
         */
        void onThirdStatusClick(TextView tvThirdStatus, TextView tvShowStatus, int thirdStatus, int id, int index);
    }
}
