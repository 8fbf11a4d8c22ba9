package unnamed;

/**
 * Posted by the count screens (InventoryNoSureActivity, InventorySureActivity) after a count was
 * submitted; as a SureEvent it makes both the uncounted and the counted goods lists reload.
 */
public class StockChangedEvent extends SureEvent {
}
