package unnamed;

/**
 * The name RectificationDealDetailActivity posts CheckIdEvent under; being a subclass, it reaches
 * every CheckIdEvent subscriber.
 */
public class CheckRefreshEvent extends CheckIdEvent {
}
