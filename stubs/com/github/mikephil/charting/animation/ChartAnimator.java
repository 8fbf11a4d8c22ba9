// Stand-in for MPAndroidChart's ChartAnimator (not served): a chart hands it to its renderer. No
// caller animates a chart, so the stand-in draws everything at once and this carries nothing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
