/*
 * Shows a list of media URL strings as image tiles. When mediaType is 2, each URL gets the OSS
 * video snapshot query appended, so a frame of the video is loaded as the cover and the play badge
 * is shown. Any other mediaType loads the URL directly and hides the badge. Picasso shows
 * placeholder and error images in both cases. A tap on the photo reports the row's position to the
 * OnPhotoClickListener set through setClickListener, if one is set. mediaType is read on each
 * bind, so a change only affects rows bound after it.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class NormalStandardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    public int mediaType; // 2：视频，其他：图片

    public NormalStandardAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public OnPhotoClickListener clickListener;

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // The branch is chosen per bind from the adapter-wide mediaType, so every row in one list
        // is treated as the same kind of media.
        if (mediaType == 2) {
            holder.setVisible(R.id.iv_play, true);

            // 视频取第10毫秒的截图作为封面
            RequestCreator builder = Picasso.with(context).load(item + "?x-oss-process=video/snapshot,t_10,m_fast");
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into((ImageView) holder.getView(R.id.iv_photo));
        } else {
            holder.setVisible(R.id.iv_play, false);
            RequestCreator builder = Picasso.with(context).load(item);
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into((ImageView) holder.getView(R.id.iv_photo));
        }

        // The photo id is registered with the base adapter on every bind, and a plain click
        // listener is also attached directly to the view.
        addChildClickViewIds(new int[]{R.id.iv_photo});
        holder.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The layout position is read when the tap happens, not when the row is bound,
                    // so it still matches the row after items shift.
                    clickListener.onPhotoClick(holder.getLayoutPosition());
                }
            }
        });
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    public void setClickListener(OnPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
