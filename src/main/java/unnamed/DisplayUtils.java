package unnamed;

/**
 * Density and screen-size helpers like DensityUtil.
 */
public class DisplayUtils extends DensityUtil {
}
