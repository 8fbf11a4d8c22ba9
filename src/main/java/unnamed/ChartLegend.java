package unnamed;

/**
 * MPAndroidChart's legend as PieChart.getLegend() gives it, with its alignments and orientation
 * named VerticalAlignment, HorizontalAlignment and Orientation.
 */
public interface ChartLegend {

    final class VerticalAlignment {
        public static final com.github.mikephil.charting.components.Legend.LegendVerticalAlignment TOP =
                com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP;

        private VerticalAlignment() {
        }
    }

    final class HorizontalAlignment {
        public static final com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment RIGHT =
                com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.RIGHT;

        private HorizontalAlignment() {
        }
    }

    final class Orientation {
        public static final com.github.mikephil.charting.components.Legend.LegendOrientation VERTICAL =
                com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL;

        private Orientation() {
        }
    }

    void setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment alignment);

    void setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment alignment);

    void setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation orientation);

    void setDrawInside(boolean drawInside);

    void setEnabled(boolean enabled);
}
