// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (not served): the served 2.x ball-pulse
// footer under the 1.x name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter {

    public BallPulseFooter(Context context) {
        super(context);
    }
}
