package unnamed;

/**
 * Density and screen-size helpers like DensityUtil.
 */
public class DensityUtil2 extends DensityUtil {
}
