/*
 * Builds one slide-in operation panel for each instance and reuses it for any goods row. show
 * first detaches the panel, sets both shelf labels from the item's flags, adds the panel to the
 * row's FrameLayout at the end edge, and slides it in once it has been laid out. Button taps go to
 * the listener set last through either setter; when no listener has been set, taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;

/**
 * Operation panel of a "will sell" goods row: slides in from the right over the row (a
 * FrameLayout) with cashier shelf on/off, takeaway shelf on/off, print price tag and stock flow.
 * Shelf labels follow the goods' current state; taps go to the GoodsOperateListener.
 */
public class GoodsOperatePopup {
    private static final long SLIDE_DURATION_MS = 200L;

    /**
     * Inflated once with no parent and moved from row to row, so it sits in at most one
     * FrameLayout at a time.
     */
    private final View panel;
    private final TextView tvCashierShelf;
    private final TextView tvTakeawayShelf;
    /**
     * Read when a tap happens, so a listener set after construction still receives taps.
     */
    private GoodsOperateListener listener;

    public GoodsOperatePopup(Context context) {
        panel = LayoutInflater.from(context).inflate(R.layout.popup_goods_operate, null, false);
        tvCashierShelf = panel.findViewById(R.id.tv_cashier_shelf);
        tvTakeawayShelf = panel.findViewById(R.id.tv_takeaway_shelf);
        TextView tvPrintPrice = panel.findViewById(R.id.tv_print_price);
        TextView tvInventoryFlow = panel.findViewById(R.id.tv_inventory_flow);
        // Both shelf views go to each shelf handler, so it can rewrite either label after acting.
        tvCashierShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOnlineClick(tvCashierShelf, tvTakeawayShelf);
                }
            }
        });
        tvTakeawayShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onThirdOnlineClick(tvCashierShelf, tvTakeawayShelf);
                }
            }
        });
        tvPrintPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrintPriceClick();
                }
            }
        });
        tvInventoryFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInventoryFlowClick();
                }
            }
        });
    }

    public void setOperateListener(GoodsOperateListener listener) {
        this.listener = listener;
    }

    public void setOnGoodsOperateListener(GoodsOperateListener listener) {
        this.listener = listener;
    }

    public void show(FrameLayout anchor, WillSellGoodsListResEntity.BodyBean.ListDataBean item) {
        // Detaches the panel from its previous row first, because addView throws when the view
        // still has a parent.
        dismiss();
        // A flag of 1 means the goods are already shelved there, so the label offers taking them
        // off; any other value offers putting them on.
        tvCashierShelf.setText(item.getIsOnline() == 1 ? "收银下架" : "收银上架");
        tvTakeawayShelf.setText(item.getIsThirdOnline() == 1 ? "外卖下架" : "外卖上架");
        anchor.addView(panel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // Posted so the width is known after layout: a panel 240 px wide starts shifted by 240 px,
        // past the end edge, and moves to 0 over 200 ms.
        panel.post(new Runnable() {
            @Override
            public void run() {
                panel.setTranslationX(panel.getWidth());
                panel.animate().translationX(0f).setDuration(SLIDE_DURATION_MS).start();
            }
        });
    }

    public void showPopup(FrameLayout anchor, WillSellGoodsListResEntity.BodyBean.ListDataBean item) {
        show(anchor, item);
    }

    public void dismiss() {
        // Stops any running slide and clears the offset, so the next show starts from a known
        // position.
        panel.animate().cancel();
        panel.setTranslationX(0f);
        ViewGroup parent = (ViewGroup) panel.getParent();
        if (parent != null) {
            parent.removeView(panel);
        }
    }

    public void dismissPopup() {
        dismiss();
    }

    /**
     * Taps on the panel's buttons; the shelf taps pass both shelf buttons so their labels can be
     * changed.
     */
    public interface GoodsOperateListener {
        void onOnlineClick(TextView cashierShelfView, TextView takeawayShelfView);

        void onThirdOnlineClick(TextView cashierShelfView, TextView takeawayShelfView);

        void onPrintPriceClick();

        void onInventoryFlowClick();
    }
}
