/*
 * Shows label and value pairs as text rows in a RecyclerView. Each row is inflated from
 * item_search_commodity and its two text views are bound in the holder. onBindViewHolder then
 * copies the entry's label and value into them.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.GoodsListResEntity;

import java.util.List;

public class ItemCartAdapter extends RecyclerView.Adapter<ItemCartAdapter.InformationHolderView> {
    public Context context;
    public List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.LabelListBean> dataList;


    /**
     * Keeps the list reference as given, so entries the caller changes later show up after a
     * notify call.
     */
    public ItemCartAdapter(Context context, List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean.LabelListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull InformationHolderView holder, final int position) {
        holder.tvTitleKey.setText(dataList.get(position).getLabel());
        holder.tvKeyValue.setText(dataList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public InformationHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding expects tv_title_key and tv_key_value in this layout, and creating the
        // holder throws if either is missing.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_commodity, parent, false);
        return new InformationHolderView(view);
    }

    public class InformationHolderView extends RecyclerView.ViewHolder {

        public TextView tvTitleKey;
        public TextView tvKeyValue;

        public InformationHolderView(@NonNull View itemView) {
            super(itemView);
            // Fills tvTitleKey and tvKeyValue from the inflated row before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
