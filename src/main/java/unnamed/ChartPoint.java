package unnamed;

/**
 * MPAndroidChart's MPPointF: a point, here a marker's offset.
 */
public class ChartPoint extends com.github.mikephil.charting.utils.MPPointF {

    public ChartPoint(float x, float y) {
        super(x, y);
    }
}
