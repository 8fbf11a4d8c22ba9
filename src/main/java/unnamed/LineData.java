package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * MPAndroidChart's LineData: the lines of a line chart.
 */
public class LineData extends com.github.mikephil.charting.data.LineData {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    public LineData(ILineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
