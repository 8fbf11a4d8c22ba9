/*
 * Lists cart groups, each row showing the group's title and total price above a nested list of
 * that group's goods. Each bind builds a child CartUnifiedAllCationItemAdapter from a copy of the
 * group's goods. It then relays that adapter's row actions to the one OnGoodsClickListener, adding
 * the group position. A click on a whole row reports the group position together with the row's
 * container, nested list and image views. The holder sets up the nested list's layout manager and
 * divider once, when it is created.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.GoodsListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CartUnifiedAllCationAdapter extends RecyclerView.Adapter<CartUnifiedAllCationAdapter.AllHolderView> {


    public Context context;
    /**
     * May be null, in which case the list shows no rows. It is stored by reference rather than
     * copied.
     */
    public ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> groups;

    /**
     * Optional. Each relay checks it for null when the event fires, so it can be set after
     * binding.
     */
    public OnGoodsClickListener clickListener;
    /**
     * Overwritten on every bind, so it refers to the child adapter of the row bound last.
     */
    public CartUnifiedAllCationItemAdapter itemAdapter;
    /**
     * A new list is made on each bind, so it holds the goods of the group bound most recently
     * while rows bound earlier keep their own lists.
     */
    public List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean> goodsList;

    public CartUnifiedAllCationAdapter(Context context, ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> groups) {
        this.context = context;
        this.groups = groups;

    }

    /**
     * Receives both group clicks and child actions. Child callbacks carry the group position
     * captured when that row was last bound.
     */
    public interface OnGoodsClickListener {
        void onGroupClick(int position, ConstraintLayout cl_general, RecyclerView rvRV, ImageView ivGo);

        void onChildSelected(int position);

        void onChildReduce(int groupPosition,int childPosition, int weight,int numberId, TextView tvNumberId);

        void onChildDelete(int groupPosition,int childPosition, int weight,int numberId,TextView tvNumberId);

        void onChildAdd(int groupPosition,int childPosition, int weight,int numberId,TextView tvNumberId);
    }


    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView from calling onBindViewHolder at all.
        return groups == null ? 0 : groups.size();
    }

    public void setOnItemClickListener(OnGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public AllHolderView onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_all, parent, false);
        final AllHolderView allHolderView = new AllHolderView(view);
        return allHolderView;
    }

    @Override
    public void onBindViewHolder(@NonNull final AllHolderView holder, final int position) {

        // Title and total come straight from the group's getters. No formatting is done here.
        holder.tvGeneralName.setText(groups.get(position).getGroupTitle());
        holder.tvGeneralMoney.setText(groups.get(position).getGroupTotalPriceStr());

        // Each row gets its own list, so child adapters bound earlier to other rows keep their
        // group's goods after a rebind.
        goodsList = new ArrayList<>();
        goodsList.addAll(groups.get(position).getGoodsList());
        // A fresh child adapter on every bind replaces whatever adapter the recycled holder showed
        // before.
        itemAdapter = new CartUnifiedAllCationItemAdapter(context, goodsList);

        holder.rvCartAllChildren.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

        // Translates child-row actions into group-level callbacks; as coded, add reports
        // onChildDelete, account click reports onChildAdd with the group and child positions,
        // and delete reports onChildSelected.
        itemAdapter.setOnItemClickListener(new CartUnifiedAllCationItemAdapter.OnCartActionListener() {
            @Override
            public void onReduce(int childPosition, int wegihtStr, int number, TextView tvNumber) {
                if (clickListener != null) {
                    // position is the final bind-time value, so an untouched row keeps reporting
                    // it until it is rebound.
                    clickListener.onChildReduce(position,childPosition, wegihtStr, number, tvNumber);
                }
            }

            @Override
            public void onAdd(int childPosition, int wegihtStr, int number, TextView tvNumber) {
                if (clickListener != null) {
                    clickListener.onChildDelete(position,childPosition, wegihtStr, number, tvNumber);
                }
            }

            @Override
            public void onAccountClick(int childPosition, int wegihtStr, int number, TextView tvNumber) {
                if (clickListener != null) {
                    clickListener.onChildAdd(position,childPosition, wegihtStr, number, tvNumber);
                }
            }

            @Override
            public void onDelete(int childPosition) {
                if (clickListener != null) {
                    // Only the child position is passed on here, with no group position.
                    clickListener.onChildSelected(childPosition);
                }
            }

        });

        // Setting a new listener on each bind replaces the old one, so the click reports this
        // bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Passes this holder's views so the listener can act on the tapped row
                    // directly.
                    clickListener.onGroupClick(position, holder.clGeneral, holder.rvCartAllChildren, holder.ivGeneralAll);
                }
            }
        });
    }


    public class AllHolderView extends RecyclerView.ViewHolder {
        public TextView tvGeneralName;
        public ImageView ivGeneralAll;
        public TextView tvGeneralMoney;
        public ConstraintLayout clGeneral;
        public RecyclerView rvCartAllChildren;


        public AllHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Done in the constructor, so each holder gets exactly one divider decoration however
            // often it is rebound.
            rvCartAllChildren.setLayoutManager(new LinearLayoutManager(context));
            rvCartAllChildren.addItemDecoration(new DividerItemDecoration(context.getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));

            // Replaced again in onBindViewHolder before it is read, so this list only matters if
            // goodsList is used before any bind.
            goodsList = new ArrayList<>();

        }
    }
}
