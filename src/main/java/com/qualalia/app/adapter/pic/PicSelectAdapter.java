/*
 * Binds a picture grid where each entity's item type picks its layout: type 1 is a take-picture
 * cell with nothing to fill in, and type 2 is a picture cell loaded through Picasso. The public
 * mode field, set through setMode before binding, decides how each type 2 cell builds its request
 * and whether the iv_play icon is shown.
 */
package com.qualalia.app.adapter.pic;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.PicEntity;

public class PicSelectAdapter extends BaseMultiItemQuickAdapter<PicEntity, BaseViewHolder> {

    /**
     * Defaults to 0; a change affects only rows bound afterwards, since setMode does not notify
     * the adapter.
     */
    public int mode;
    public Context context;

    public PicSelectAdapter(Context context, List<PicEntity> data) {
        super(data);
        this.context = context;
        // The base adapter inflates the layout registered under item.getItemType(), so each
        // entity's type should be one of these two keys.
        addItemType(1, R.layout.item_pic_take);
        addItemType(2, R.layout.item_pic_show);
    }

    @Override
    public void convert(BaseViewHolder helper, PicEntity item) {
        if (item != null) {
            switch (item.getItemType()) {
                case 1: {
                    // the "take picture" item has nothing to bind
                }
                break;
                case 2: {
                    loadPicture(helper, item);
                }
                break;
            }
        }
    }

    // mode 0 shows the picture itself, any other mode shows a video snapshot
    public final void loadPicture(BaseViewHolder helper, PicEntity item) {
        if (item != null) {
            String message = "item.getPicUrl()==>" + item.getPicUrl();
            if (mode == 0) {
                // Visibility is set in both branches because a reused row may still show the play
                // icon from an earlier bind.
                helper.setVisible(R.id.iv_play, false);
                RequestCreator requestBuilder = Picasso.with(context).load(item.getPicUrl());
                // Picasso shows the placeholder until the load finishes, then fills this row's
                // iv_photo view.
                requestBuilder.placeholder(R.mipmap.ic_placeholder);
                requestBuilder.into((ImageView) helper.getView(R.id.iv_photo));
            } else {
                helper.setVisible(R.id.iv_play, true);
                RequestCreator requestBuilder = Picasso.with(context).load(item.getPicUrl() + "?x-oss-process=video/snapshot,t_10,m_fast");
                requestBuilder.placeholder(R.mipmap.ic_placeholder);
                requestBuilder.into((ImageView) helper.getView(R.id.iv_photo));
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void refreshData(List<PicEntity> mList) {
        notifyDataSetChanged();
    }

}
