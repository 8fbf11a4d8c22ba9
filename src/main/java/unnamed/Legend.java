package unnamed;

import android.graphics.Typeface;

/**
 * MPAndroidChart's legend as LineChart.getLegend() gives it, with the one-letter members its
 * callers use: a(float) = setTextSize, a(boolean) = setEnabled, b(boolean) = setDrawInside.
 */
public interface Legend {

    final class LegendForm {
        public static final com.github.mikephil.charting.components.Legend.LegendForm LINE =
                com.github.mikephil.charting.components.Legend.LegendForm.LINE;

        private LegendForm() {
        }
    }

    final class LegendVerticalAlignment {
        public static final com.github.mikephil.charting.components.Legend.LegendVerticalAlignment BOTTOM =
                com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM;

        private LegendVerticalAlignment() {
        }
    }

    final class LegendHorizontalAlignment {
        public static final com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment LEFT =
                com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT;

        private LegendHorizontalAlignment() {
        }
    }

    final class LegendOrientation {
        public static final com.github.mikephil.charting.components.Legend.LegendOrientation HORIZONTAL =
                com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL;

        private LegendOrientation() {
        }
    }

    void setForm(com.github.mikephil.charting.components.Legend.LegendForm form);

    void setTypeface(Typeface typeface);

    void setTextSize(float sizeDp);

    void setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment alignment);

    void setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment alignment);

    void setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation orientation);

    void setWordWrapEnabled(boolean enabled);

    void setDrawInside(boolean drawInside);

    void setEnabled(boolean enabled);

    default void a(float sizeDp) {
        setTextSize(sizeDp);
    }

    default void a(boolean enabled) {
        setEnabled(enabled);
    }

    default void b(boolean drawInside) {
        setDrawInside(drawInside);
    }
}
