/*
 * Keeps the cursor at the end of the text: whenever the selection collapses to a single cursor
 * position, it is moved to the end.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 光标移动至最后
 *
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }


    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onSelectionChanged(int selStart, int selEnd) {

        super.onSelectionChanged(selStart, selEnd);
        // Range selections, where start and end differ, are left alone, so text can still be
        // selected and copied.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }

    }
}
