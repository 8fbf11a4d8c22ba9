package unnamed;

/**
 * EventBus event: counts of a stock-count plan were confirmed, so the counted goods list reloads
 * (InventoryDocGoodsFragment subscribes). The confirm screens post its subclasses
 * (StockChangedEvent, RefreshEvent).
 */
public class UnInventorySureEvent {
}
