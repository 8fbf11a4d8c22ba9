package unnamed;

/**
 * Device facts like DeviceUtils.
 */
public class DeviceUtil extends DeviceUtils {
}
