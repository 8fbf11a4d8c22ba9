// Stand-in for TextBannerView (com.superluo:textbannerview, not served): shows its texts one line at
// a time; startViewAnimator() starts turning to the next line every 3 seconds, stopViewAnimator()
// stops, a tap reports the line.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener listener;
    private boolean turning;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The banner's own layout attributes are not read here, so lines turn every 3 seconds with
        // no slide animation, whereas TextBannerView takes its interval and animation from the
        // layout.
        setFlipInterval(INTERVAL);
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            final int position = i;
            TextView line = new TextView(getContext());
            line.setText(this.datas.get(i));
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(TextBannerView.this.datas.get(position), position);
                    }
                }
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (turning) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    /** Starts turning the lines (when there is more than one). */
    public void startViewAnimator() {
        turning = true;
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /** Stops turning the lines. */
    public void stopViewAnimator() {
        turning = false;
        stopFlipping();
    }
}
