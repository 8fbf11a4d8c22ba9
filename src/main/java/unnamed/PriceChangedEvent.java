package unnamed;

/**
 * EventBus event posted after a commodity price change was saved.
 */
public class PriceChangedEvent {
}
