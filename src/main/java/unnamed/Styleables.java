package unnamed;

import com.qualalia.app.R;

/**
 * Attribute arrays of the app's custom views (declared in res/values/attrs.xml); each
 * view reads its one attribute at index 0.
 */
public class Styleables {
    /** tipStyle: 1 draws the red dot. */
    public static final int[] RedTipTextView = R.styleable.RedTipTextView;
    /** maxHeight in dp. */
    public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
    /** columnCount of the panel list. */
    public static final int[] MyPanelListLayout = R.styleable.MyPanelListLayout;
}
