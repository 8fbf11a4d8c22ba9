/*
 * Binds the goods rows of a cart option list into a RecyclerView. Each row shows a thumbnail, a
 * label built from SKU id, name and format, sales, stock, prices, quantity and a computed total.
 * The quantity buttons and the checkbox first change the bound item in the shared items list, then
 * report to an optional OnGoodsClickListener, passing along the row's count views so the listener
 * can update them. The checkbox column is visible only when the adapter was built with checkable
 * true. Holder fields are filled through the matching Holder_ViewBinding class, so the view ids
 * must exist in item_order_option.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.CartListResEntity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.ToastUtil;
import unnamed.DensityUtil2;

public class CartOptionItemAdapter extends RecyclerView.Adapter<CartOptionItemAdapter.Holder> {

    public Context context;
    /**
     * Backing list, kept by reference rather than copied; rows are bound by index, and the add,
     * reduce and check handlers write their changes straight into these items.
     */
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> items;
    public OnGoodsClickListener onItemClickListener;
    /**
     * Fixed at construction; it decides on every bind whether the checkbox and its container are
     * shown.
     */
    public boolean checkable;

    /**
     * 构造函数
     *
     * @param checkable 是否可选
     */
    public CartOptionItemAdapter(Context context, List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> items, boolean checkable) {
        this.context = context;
        this.items = items;
        this.checkable = checkable;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return items.size();
    }

    public void setOnItemClickListener(OnGoodsClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        final CartListResEntity.BodyBean.ListDataBean.ItemsBean item = items.get(position);

        RequestCreator request = Picasso.with(context)
                .load("https://api.shop.example/file/file/image/" + item.getPics());
        // The image is decoded at 30dp square in RGB_565, with placeholder and error drawables,
        // before it is loaded into the thumbnail.
        request.resize(DensityUtil2.dp2px(context, 30.0F), DensityUtil2.dp2px(context, 30.0F));
        request.config(Bitmap.Config.RGB_565);
        request.placeholder(R.mipmap.ic_placeholder);
        request.error(R.mipmap.ic_error);
        request.into(holder.ivGoods);

        String skuIdPrefix = "[" + item.getSkuId() + "] ";
        String formatSuffix = "/" + item.getFormatName();
        // For skuId 12, skuName Apple and formatName box, this yields "[12] Apple/box".
        String totalName = skuIdPrefix + item.getSkuName() + formatSuffix;
        SpannableString spannableString = new SpannableString(totalName);
        // Greys the "/box" tail, found by searching back for the format suffix, through to the
        // end of the string.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), totalName.lastIndexOf(formatSuffix), totalName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Greys the "[12] " prefix; because skuIdPrefix starts totalName, indexOf returns 0 and the
        // span ends at its length, 5.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), totalName.indexOf(skuIdPrefix), skuIdPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvGoodsName.setText(spannableString);

        // Values are joined directly to the unit from getSkuFormat with no separator, so 40 and kg
        // give "40kg".
        holder.tvYestNum.setText(item.getYesterdaySales() + item.getSkuFormat());
        holder.tvStock.setText(item.getInventory() + item.getSkuFormat());

        holder.tvPurchasePrice.setText(item.getSsuPrice() + "/份（¥" + item.getUnitPrice() + "/" + item.getSkuFormat() + ")");
        holder.tvUnitSkuNum.setText(item.getFormatNum() + item.getSkuFormat());

        // A zero quantity hides the total row; in that case tvTotalNum keeps whatever text the
        // previous bind of this holder set.
        if (item.getNum() == 0) {
            holder.llTotalNum.setVisibility(View.GONE);
        } else {
            // A null format size counts as zero, so the total shows 0 followed by the unit.
            BigDecimal totalNum = item.getFormatNum() == null ? BigDecimal.ZERO : item.getFormatNum();
            // The int quantity and the decimal format size are multiplied first, then the unit is
            // concatenated: 3 × 2.5 with kg gives "7.5kg".
            holder.tvTotalNum.setText(totalNum.multiply(BigDecimal.valueOf(item.getNum())).toPlainString() + item.getSkuFormat());
            holder.llTotalNum.setVisibility(View.VISIBLE);
        }

        if (checkable) {
            holder.cbCheck.setVisibility(View.VISIBLE);
            holder.llCheck.setVisibility(View.VISIBLE);
        } else {
            holder.llCheck.setVisibility(View.GONE);
            holder.cbCheck.setVisibility(View.GONE);
        }
        // a recycled holder still carries the listener of its previous position
        holder.cbCheck.setOnCheckedChangeListener(null);
        // The stored state is applied while no listener is attached, so restoring it never reports
        // a check change.
        holder.cbCheck.setChecked(item.isCheck());
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Uses the position captured at bind time to write the new state back into the
                // list before the listener is notified.
                items.get(position).setCheck(checked);
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckChanged(position, checked);
                }
            }
        });

        // An isWeight value of 0 shows the ivJijian marker; any other value hides it.
        if (item.getIsWeight() == 0) {
            holder.ivJijian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJijian.setVisibility(View.GONE);
        }

        holder.ivDelete.setOnClickListener(v -> {

            if (onItemClickListener != null) {
                // Only the format id is reported; removing the row from items is left to the
                // listener.
                onItemClickListener.onDeleteClick(item.getFormatId());
            }
        });

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens while the count text is blank; the count itself is read from the
                // item, not from the text.
                if (!TextUtils.isEmpty(holder.tvAccount.getText().toString().trim())) {
                    int currentAccount = item.getNum();
                    // 99 is the upper bound: at 99 a toast is shown and nothing changes.
                    if (currentAccount >= 99) {
                        ToastUtil.show(context, "该宝贝不能购买更多哦~");
                        return;
                    }
                    int newAccount = currentAccount + 1;
                    // The item and the count text are updated before the listener runs, so it
                    // receives the new value; tvTotalNum and llTotalNum are not refreshed here but
                    // are passed along for the listener to update.
                    item.setNum(newAccount);
                    holder.tvAccount.setText("" + newAccount);
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddClick(position, newAccount, item.getFormatId(), holder.tvAccount, holder.tvTotalNum, holder.llTotalNum);
                    }
                    MobclickAgent.onEvent(context, "ShopCarAddNum");
                }
            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(holder.tvAccount.getText().toString().trim())) {
                    int currentAccount = item.getNum();
                    // Zero is the lower bound, so this button can bring the count to 0 but never
                    // below it.
                    if (currentAccount == 0) {
                        ToastUtil.showNotice(context, "该宝贝不能减少了呦~");
                        return;
                    }

                    int newAccount = currentAccount - 1;
                    item.setNum(newAccount);
                    holder.tvAccount.setText("" + newAccount);
                    if (onItemClickListener != null) {
                        onItemClickListener.onReduceClick(position, newAccount, item.getFormatId(), holder.tvAccount, holder.tvTotalNum, holder.llTotalNum);
                    }
                    MobclickAgent.onEvent(context, "ShopCarReduceNum");
                }

            }
        });

        // Writing the count here keeps tvAccount non-empty, which the add and reduce handlers
        // require before they act.
        holder.tvAccount.setText("" + item.getNum());
        holder.tvAccount.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reports the current quantity unchanged, together with the count and total views.
                onItemClickListener.onCountClick(position, item.getNum(), item.getFormatId(), holder.tvAccount, holder.tvTotalNum, holder.llTotalNum);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context and without attaching, because RecyclerView adds
        // the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order_option, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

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
            // Fills the public view fields through CartOptionItemAdapter$Holder_ViewBinding, so
            // they are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The count callbacks receive the already updated quantity and the row views that show the
     * count and the total.
     */
    public interface OnGoodsClickListener {
        void onDeleteClick(int formatId);

        void onAddClick(int position, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);

        void onReduceClick(int position, int num,int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);

        void onCountClick(int position, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);

        void onCheckChanged(int position, boolean checked);
    }
}
