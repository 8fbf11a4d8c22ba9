package unnamed;

/**
 * Density and screen-size helpers like DensityUtil.
 */
public class ScreenUtils extends DensityUtil {
}
