package unnamed;

/**
 * Sends analytics events like EventTracker.
 */
public class StatisticsHelper extends EventTracker {
}
