package unnamed;

import com.qualalia.app.activity.PromotionApplyActivity;
import com.qualalia.app.view.dialog.PriceRevisionDialog;

/**
 * PromotionApplyActivity's listener for price changes made in PriceRevisionDialog; it keeps the
 * activity the changes belong to.
 */
public class PriceChangeListener implements PriceRevisionDialog.PriceChangeListener {
    private final PromotionApplyActivity activity;

    public PriceChangeListener(PromotionApplyActivity activity) {
        this.activity = activity;
    }
}
