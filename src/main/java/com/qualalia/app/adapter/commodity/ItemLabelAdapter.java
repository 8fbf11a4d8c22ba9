/*
 * Shows one status icon per integer label code in a RecyclerView, inflating an item_label row for
 * each and filling the holder's ivLack through ButterKnife. Codes -1, -3 and -4 each pick a
 * different mipmap image, and any other code hides the icon. The list is held by reference, so
 * later changes to it appear only after the adapter is notified.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import java.util.List;

public class ItemLabelAdapter extends RecyclerView.Adapter<ItemLabelAdapter.InformationHolderView> {

    public Context context;
    public List<Integer> labelTypes;


    public ItemLabelAdapter(Context context, List<Integer> labelTypes) {
        this.context = context;
        this.labelTypes = labelTypes;
    }

    @Override
    public void onBindViewHolder(@NonNull InformationHolderView holder, final int position) {
        holder.ivLack.setVisibility(View.VISIBLE);
        // get returns an Integer that is unboxed for the == test, so a null entry throws
        // NullPointerException; an unlisted code such as -2 or 0 falls to the else branch.
        if(labelTypes.get(position) == -1){
            holder.ivLack.setImageResource(R.mipmap.ic_lack);
        } else if (labelTypes.get(position) == -3){
            holder.ivLack.setImageResource(R.mipmap.ic_heat);
        } else if (labelTypes.get(position) == -4){
            holder.ivLack.setImageResource(R.mipmap.ic_new);
        } else {
            // This branch only hides the icon; it is made visible again at the start of each bind.
            holder.ivLack.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads a null labelTypes.
        return labelTypes == null ? 0 : labelTypes.size();
    }

    @NonNull
    @Override
    public InformationHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        return new InformationHolderView(view);
    }

    public class InformationHolderView extends RecyclerView.ViewHolder {

        public ImageView ivLack;

        public InformationHolderView(@NonNull View itemView) {
            super(itemView);
            // ivLack stays null until this bind call runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
