// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (not served): the served 2.x ball-pulse
// footer under the 1.x name, with the one-letter setter the code calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter {

    public BallPulseFooter(Context context) {
        super(context);
    }

    /** setSpinnerStyle, returning this footer for setRefreshFooter. */
    public BallPulseFooter a(SpinnerStyle style) {
        setSpinnerStyle(style);
        return this;
    }
}
