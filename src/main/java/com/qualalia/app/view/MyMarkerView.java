/*
 * Shows the highlighted chart entry's value as a whole number in its tvContent view, drawn centred
 * above the touched point.
 */
package com.qualalia.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.qualalia.app.R;

/**
 * Takes a layout resource besides the context, so it is built in code rather than inflated from
 * XML; that layout must contain a TextView with id tvContent.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    public final TextView contentView;
    
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
    }
    
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        
        // Candle entries show the value from getHigh(), and other entries show getY(). Both are
        // formatted with 0 decimals.
        if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            contentView.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            contentView.setText(Utils.formatNumber(entry.getY(), 0, true));
        }
        // The text is set before the base call, so the marker is measured and laid out with the
        // new content.
        super.refreshContent(entry, highlight);
    }
    
    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so its bottom centre
        // sits on the point; for example, a marker 80 by 40 gives (-40, -40).
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
