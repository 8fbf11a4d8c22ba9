package unnamed;

import com.qualalia.app.adapter.PromotionApplyGoodsAdapter;
import com.qualalia.app.view.dialog.PriceRevisionDialog;

/**
 * The listener PromotionApplyActivity hands to PriceRevisionDialog when a goods row's promotion
 * is tapped; it keeps the row click listener that opened the dialog.
 */
public class PriceChangeListener implements PriceRevisionDialog.PriceChangeListener {
    private final PromotionApplyGoodsAdapter.PromotionClickListener clickListener;

    public PriceChangeListener(PromotionApplyGoodsAdapter.PromotionClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
