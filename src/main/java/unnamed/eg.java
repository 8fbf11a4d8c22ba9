package unnamed;

/**
 * MPAndroidChart's Highlight (the selected entry's place) as hh receives it.
 */
public interface eg {
}
