package unnamed;

/**
 * Sends analytics events like EventTracker.
 */
public class StatsUtil extends EventTracker {
}
