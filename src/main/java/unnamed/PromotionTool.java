package unnamed;

/**
 * Created once when ClearingPriceChangingDialog sets itself up; it holds no state.
 */
public class PromotionTool {
}
