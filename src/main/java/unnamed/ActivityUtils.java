package unnamed;

/**
 * Starts activities like ActivityNavigator.
 */
public class ActivityUtils extends ActivityNavigator {
}
