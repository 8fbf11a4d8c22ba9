// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served): the served 2.x layout
// under the 1.x name, so pull-to-refresh and load-more run through 2.x.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
