package unnamed;

/**
 * Sends analytics events like EventTracker.
 */
public class AnalyticsHelper extends EventTracker {
}
