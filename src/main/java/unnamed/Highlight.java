package unnamed;

/**
 * MPAndroidChart's Highlight (the selected entry's place) as MarkerView.refreshContent receives it.
 */
public interface Highlight {
}
