package unnamed;

/**
 * EventBus event carrying a number of stock-count items (InventoryDocGoodsFragment subscribes).
 */
public class InventoryEvent {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
