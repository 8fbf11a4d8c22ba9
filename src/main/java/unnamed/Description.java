package unnamed;

/**
 * MPAndroidChart's Description, with a(boolean) = setEnabled.
 */
public class Description extends com.github.mikephil.charting.components.Description {

    public void a(boolean enabled) {
        setEnabled(enabled);
    }
}
