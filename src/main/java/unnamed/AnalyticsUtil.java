package unnamed;

/**
 * Sends analytics events like EventTracker.
 */
public class AnalyticsUtil extends EventTracker {
}
