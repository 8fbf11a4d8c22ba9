// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served): a ViewPager that turns to
// its next page every 3 seconds between startTurning() and stopTurning().
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * This stub is itself a ViewPager, with no page setup or indicator; the library's banner is a
 * LinearLayout that holds its own pager.
 */
public class ConvenientBanner extends ViewPager {
    private static final long INTERVAL = 3000;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTurning() {
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    public void stopTurning() {
        removeCallbacks(turnPage);
    }
}
