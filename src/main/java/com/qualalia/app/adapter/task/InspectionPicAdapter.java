/*
 * Loads each photo URL into iv_photo with Picasso, with placeholder and error images. A tap on a
 * photo reports the row's layout position to the OnPicClickListener set through setListener. Empty
 * URLs skip loading, but the click handler is still attached.
 */
package com.qualalia.app.adapter.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class InspectionPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    public OnPicClickListener listener;

    public InspectionPicAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String url) {
        // TextUtils.isEmpty is true for both null and "", so such rows start no load and their
        // ImageView keeps its earlier content.
        if (!TextUtils.isEmpty(url)) {
            RequestCreator builder = Picasso.with(context)
                    .load(url);
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into((ImageView) helper.getView(R.id.iv_photo));
        }
        addChildClickViewIds(R.id.iv_photo);
        // The listener field is read when a tap happens, so a listener set after binding still
        // receives it; with none set, the tap does nothing.
        helper.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, not bind time, so it matches the row's
                    // place when clicked.
                    listener.onPicClick(helper.getLayoutPosition());
                }
            }
        });


    }


    public void setListener(InspectionPicAdapter.OnPicClickListener listener) {
        this.listener = listener;
    }

    public interface OnPicClickListener {
        void onPicClick(int position);
    }
}
