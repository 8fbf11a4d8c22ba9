package unnamed;

/**
 * Created once when PriceChangingGoodsDialog sets itself up; it holds no state.
 */
public class DialogInitializer {
}
