package unnamed;

/**
 * EventBus event asking the tabs to reload their data (for example after the shop was switched).
 */
public class RefreshTabEvent {
}
