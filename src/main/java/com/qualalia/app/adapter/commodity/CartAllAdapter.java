/*
 * Shows a cart as a list of groups, each row holding a title, a total price, an icon and a nested
 * list of that group's goods. Each bind copies the group's goods into a new list and hands it to a
 * new CartAllItemAdapter in the row's inner RecyclerView. Child add, reduce and count taps go to
 * one outer ItemClickListener with the group position added, and deletes go with only the format
 * id. A tap on the row reports the row's card, inner list and icon. The listener may be set at any
 * time, since every handler reads the field when the tap happens.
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

public class CartAllAdapter extends RecyclerView.Adapter<CartAllAdapter.AllHolderView> {
    public Context context;
    /**
     * Backing data, held by reference; getItemCount gives 0 when it is null, and binding needs
     * each index below its size.
     */
    public ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> groups;
    public ItemClickListener onItemClickListener;
    /**
     * Refers only to the child adapter of the row bound last; rows bound earlier keep their own
     * adapters.
     */
    public CartAllItemAdapter itemAdapter;
    /**
     * The goods of the group bound most recently; each bind makes a new list.
     */
    public List<GoodsListResEntity.BodyBean.GoodsGruopBean.GoodsListBean> goodsList;

    public CartAllAdapter(Context context, ArrayList<GoodsListResEntity.BodyBean.GoodsGruopBean> groups) {
        this.context = context;
        this.groups = groups;
    }


    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Outer callbacks; the child methods take the group position first, and the TextView is the
     * tapped item's count view.
     */
    public interface ItemClickListener {

        /**
         * 子Item点击了增加
         *
         * @param groupPostion 组Item的位置
         * @param itemPosition 子Item的位置
         * @param account      数量
         * @param formatId     规格id
         */
        void onChildAccountClick(int groupPostion, int itemPosition, int account, int formatId, TextView tv);

        /**
         * 子Item点击了减少
         *
         * @param groupPostion 组Item的位置
         * @param itemPosition 子Item的位置
         * @param account      数量
         * @param formatId     规格id
         */
        void onChildAddClick(int groupPostion, int itemPosition, int account, int formatId, TextView tv);

        /**
         * 子Item点击了数量
         *
         * @param groupPostion 组Item的位置
         * @param itemPosition 子Item的位置
         * @param account      数量
         * @param formatId     规格id
         */
        void onChildReduceClick(int groupPostion, int itemPosition, int account, int formatId, TextView tv);

        /**
         * 子Item点击了删除
         *
         * @param formaId 规格id
         */
        void onChildDeleteClick(int formaId);

        /**
         * 点击了组Item
         *
         * @param position 位置
         * @param clCard   卡片
         * @param rv       recycleView
         */
        void onGroupClick(int position, ConstraintLayout clCard, RecyclerView rv, ImageView iv);


    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AllHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_all, parent, false);
        AllHolderView holderView = new AllHolderView(view);
        return holderView;
    }

    @Override
    public void onBindViewHolder(@NonNull AllHolderView holder, final int position) {


        // position is below getItemCount, which is 0 when groups is null, so reaching a bind means
        // the list is non-null.
        holder.tvGeneralName.setText(groups.get(position).getGroupTitle());
        holder.tvGeneralMoney.setText(groups.get(position).getGroupTotalPriceStr());


        // Each bind makes a new list with this group's goods, so child adapters bound earlier to
        // other rows keep their own group's goods.
        goodsList = new ArrayList<>();
        // getGoodsList must not return null, since ArrayList.addAll throws NullPointerException on
        // a null collection.
        goodsList.addAll(groups.get(position).getGoodsList());

        // A new child adapter per bind, so a recycled row never shows the previous group's goods.
        itemAdapter = new CartAllItemAdapter(context, goodsList);
        holder.rvCartAllChildren.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        // Each child callback adds this bind's group position and passes the rest through; nothing
        // is sent while no outer listener is set.
        itemAdapter.setOnItemClickListener(new CartAllItemAdapter.ItemChildClickListener() {
            @Override
            public void onReduceClick(int itemPosition, int account, int formatId, TextView tv) {

                if (onItemClickListener != null) {
                    onItemClickListener.onChildAddClick(position, itemPosition, account, formatId, tv);
                }


            }

            @Override
            public void onAddClick(int itemPosition, int account, int formatId, TextView tv) {

                if (onItemClickListener != null) {
                    onItemClickListener.onChildAccountClick(position, itemPosition, account, formatId, tv);
                }

            }

            @Override
            public void onAccountClick(int itemPosition, int account, int formatId, TextView tv) {
                if (onItemClickListener != null) {
                    onItemClickListener.onChildReduceClick(position, itemPosition, account, formatId, tv);
                }

            }

            @Override
            public void onDeleteClick(int formatId) {

                if (onItemClickListener != null) {
                    onItemClickListener.onChildDeleteClick(formatId);
                }

            }
        });

        // Set on the whole row; position is the value captured at bind, and the holder's own views
        // are passed so the listener can change this row directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemClickListener != null) {
                    onItemClickListener.onGroupClick(position, holder.clGeneral, holder.rvCartAllChildren, holder.ivGeneralAll);
                }

            }
        });

    }


    /**
     * Inner, not static, because its constructor reads the adapter's context.
     */
    public class AllHolderView extends RecyclerView.ViewHolder {
        public TextView tvGeneralName;
        public ImageView ivGeneralAll;
        public TextView tvGeneralMoney;
        public ConstraintLayout clGeneral;

        public RecyclerView rvCartAllChildren;

        public AllHolderView(@NonNull View itemView) {
            super(itemView);
            // Must run before the next lines, which use rvCartAllChildren as filled in by the
            // binding.
            ButterKnife.bind(this, itemView);
            // The layout manager and divider are set once per holder rather than per bind, so a
            // reused row does not stack decorations.
            rvCartAllChildren.setLayoutManager(new LinearLayoutManager(context));
            rvCartAllChildren.addItemDecoration(new DividerItemDecoration(context.getDrawable(R.drawable.shape_divider_0),RecyclerView.VERTICAL));
            // This swaps in a new list each time a holder is made; child adapters created earlier
            // keep their own lists.
            goodsList = new ArrayList<>();

        }
    }
}
