package unnamed;

/**
 * EventBus event: an uncounted item was confirmed, so the uncounted goods list reloads
 * (UnInventoryDocGoodsFragment subscribes). It is also an UnInventorySureEvent, so the counted
 * list reloads too.
 */
public class SureEvent extends UnInventorySureEvent {
}
