/*
 * Fills a RecyclerView with the line items of one receiving record: picture, code, name and
 * format, price, expected amount, and then either the amount received or an area for confirming or
 * adjusting it. onBindViewHolder reads one entry of items and picks the row's state from its
 * status and isShowEdit flag. The context field is used for inflation, images, colours and the
 * input method service, so it must be set before rows are created. Taps on the adjust button go,
 * with the row's views, to the listener set through setOnItemClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ReceiveDetailResEntity;
import com.qualalia.app.view.LastInputEditText;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class ReceiveDetailItemAdapter extends RecyclerView.Adapter<ReceiveDetailItemAdapter.Holder> {

    public Context context;

    public List<ReceiveDetailResEntity.BodyBean.ListDateBean> items;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_detail, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // The same position and entry are captured by the click listener below.
        final ReceiveDetailResEntity.BodyBean.ListDateBean listDateBean = items.get(position);
        // The address is a fixed base path with getPics() appended, and the placeholder shows
        // until Picasso has loaded the image.
        RequestCreator requestBuilder = Picasso.with(context).load("https://api.shop.example/file/file/image/" + listDateBean.getPics());
        requestBuilder.placeholder(R.mipmap.ic_placeholder);
        requestBuilder.into(holder.ivPics);
        // isWeight 0 marks an item counted in pieces: ivJian shows and the count getters are used;
        // any other value uses the weight getters.
        holder.ivJian.setVisibility(listDateBean.getIsWeight() == 0 ? View.VISIBLE : View.GONE);

        // The title reads [skuId] name/format, e.g. skuId 12, name Apple, format 500g gives "[12]
        // Apple/500g".
        String startStr = "[" + listDateBean.getSkuId() + "] ";
        String content = startStr + listDateBean.getSkuName() + "/" + listDateBean.getFormat();
        SpannableString spannableString = new SpannableString(content);
        // lastIndexOf takes the trailing match, so a name that itself contains "/" plus the
        // format keeps its colour.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), content.lastIndexOf("/" + listDateBean.getFormat()), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Greys the prefix: content starts with startStr, so with skuId 12 the span runs from 0 to
        // 5, covering "[12] ".
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), content.indexOf(startStr), startStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvGoodsName.setText(spannableString);
        holder.tvGoodsPrice.setText(listDateBean.getUnitPrice() + "/" + listDateBean.getUnitFormat());
        holder.tvGoodsNum.setText((listDateBean.getIsWeight() == 0 ? listDateBean.getExpectNum() + "" : listDateBean.getExpectWeight() + "") + listDateBean.getUnitFormat());

        if (listDateBean.getStatus() != 2 && listDateBean.getStatus() == 2) {
            holder.llAccount.setVisibility(View.GONE);
            holder.tvChange.setVisibility(View.GONE);
            holder.llReceiveNum.setVisibility(View.VISIBLE);
            holder.tvReceiveNum.setText((listDateBean.getIsWeight() == 0 ? listDateBean.getReceiveNum() + listDateBean.getAdjustNum() : (listDateBean.getReceiveWeight().add(listDateBean.getAdjustWeight())) + "") + listDateBean.getUnitFormat());
            holder.tvAlready.setVisibility(View.VISIBLE);
        } else if (listDateBean.getStatus() == 2) {
            // Status 2 counts as received: the edit area and button are hidden and the received
            // amount plus the adjustment, as count or weight, is shown with the unit.
            holder.llAccount.setVisibility(View.GONE);
            holder.tvChange.setVisibility(View.GONE);
            holder.llReceiveNum.setVisibility(View.VISIBLE);
            holder.tvReceiveNum.setText((listDateBean.getIsWeight() == 0 ? listDateBean.getReceiveNum() + listDateBean.getAdjustNum() : (listDateBean.getReceiveWeight().add(listDateBean.getAdjustWeight())) + "") + listDateBean.getUnitFormat());
            holder.tvAlready.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets visibility both ways because a recycled row may still show the
            // state of another entry.
            holder.llReceiveNum.setVisibility(View.GONE);
            holder.tvAlready.setVisibility(View.GONE);
            holder.tvChange.setVisibility(View.VISIBLE);

            //调用隐藏系统默认的输入法
            IBinder windowToken = holder.tvAlready.getWindowToken();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard of the window this row is attached to.
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            holder.etAccount.setText((listDateBean.getIsWeight() == 0 ? listDateBean.getExpectNum() + "" : listDateBean.getExpectWeight() + "") + "");
            // Puts the cursor after the filled-in amount.
            holder.etAccount.setSelection(holder.etAccount.getText().toString().length());
            holder.llAccount.setVisibility(listDateBean.isShowEdit() ? View.VISIBLE : View.GONE);
            if (listDateBean.isShowEdit()) {
                holder.tvChange.setText("确认数量");

                // A non-null sortAmt replaces the expected count or weight in the edit field.
                if (listDateBean.getSortAmt() != null) {
                    holder.etAccount.setText(listDateBean.getSortAmt() + "");
                } else {
                    holder.etAccount.setText((listDateBean.getIsWeight() == 0 ? listDateBean.getExpectNum() + "" : listDateBean.getExpectWeight() + "") + "");
                }
                holder.tvChange.setTextColor(context.getResources().getColor(R.color.white));
                // Only supplyType 0 gets the green background, matching the click handler below,
                // which ignores other supply types.
                if (listDateBean.getSupplyType() == 0) {
                    holder.tvChange.setBackgroundResource(R.drawable.shape_cornor_green_2);
                } else {
                    holder.tvChange.setBackgroundResource(R.drawable.shape_cornor_task_grey);
                }
            } else {
                holder.tvChange.setText("调整数量");
                holder.tvChange.setTextColor(context.getResources().getColor(R.color.text_green));
                holder.tvChange.setBackgroundResource(R.drawable.shape_border_green_2);
            }


            // Passes the row's amount area, field and button so the listener can change the row
            // directly; nothing happens without a listener.
            holder.tvChange.setOnClickListener(v -> {
                if (listDateBean.getSupplyType() == 0) {
                    if (itemClickListener != null) {
                        itemClickListener.onChangeClick(holder.llAccount, holder.etAccount, holder.tvChange, position, listDateBean);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Row views, filled when the constructor calls ButterKnife.bind, which uses
     * ReceiveDetailItemAdapter$Holder_ViewBinding.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public ImageView ivPics;
        public ImageView ivJian;
        public TextView tvGoodsName;
        public TextView tvGoodsPrice;
        public TextView tvGoodsNum;
        public TextView tvReceiveNum;
        public LinearLayout llReceiveNum;
        public LastInputEditText etAccount;
        public LinearLayout llAccount;
        public TextView tvAlready;
        public TextView tvChange;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnChangeClickListener {
        void onChangeClick(LinearLayout llAccount, EditText etAccount, TextView tvChange, int position, ReceiveDetailResEntity.BodyBean.ListDateBean listDateBean);
    }

    /**
     * May be null; each tap reads it at tap time, so a listener set after binding still receives
     * taps.
     */
    public OnChangeClickListener itemClickListener;

    public void setOnItemClickListener(OnChangeClickListener listener) {
        itemClickListener = listener;
    }

}
