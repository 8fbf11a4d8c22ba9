package unnamed;

/**
 * MPAndroidChart's Highlight (the selected entry's place) as ChartValueSelectedListener receives it.
 */
public interface ChartHighlight {
}
