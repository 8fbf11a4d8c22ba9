package unnamed;

/**
 * Posted by InventoryDoSureActivity after a counted item was counted again; as an
 * UnInventorySureEvent it makes the counted goods list reload.
 */
public class RefreshEvent extends UnInventorySureEvent {
}
