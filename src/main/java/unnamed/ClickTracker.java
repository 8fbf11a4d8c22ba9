package unnamed;

/**
 * Sends analytics events like EventTracker.
 */
public class ClickTracker extends EventTracker {
}
