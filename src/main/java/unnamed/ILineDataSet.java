package unnamed;

/**
 * MPAndroidChart's ILineDataSet: one line of a line chart, as a list of lines holds it.
 */
public interface ILineDataSet extends com.github.mikephil.charting.interfaces.datasets.ILineDataSet {
}
