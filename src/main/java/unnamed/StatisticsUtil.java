package unnamed;

/**
 * Sends analytics events like EventTracker.
 */
public class StatisticsUtil extends EventTracker {
}
