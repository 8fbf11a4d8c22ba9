package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;

/**
 * Shelf panel of a goods row: slides in from the right over the row (a FrameLayout) with two
 * buttons, cashier shelf on/off and takeaway shelf on/off, labelled from the goods' current state.
 * A tap goes to the host's listener with both buttons, so the host can relabel them after the
 * change. dismiss and hide take the panel away. Used for rows without a group header;
 * ImageScrollHelper places it below the header.
 */
public class DataScrollHelper {
    private static final long SLIDE_DURATION_MS = 200L;

    protected final Context context;
    private final View panel;
    private final TextView tvCashierShelf;
    private final TextView tvTakeawayShelf;
    private OnOnlineActionListener listener;

    public DataScrollHelper(Context appContext, Context host) {
        this.context = host != null ? host : appContext;
        panel = LayoutInflater.from(context).inflate(R.layout.popup_shelf_operate, null, false);
        tvCashierShelf = panel.findViewById(R.id.tv_cashier_shelf);
        tvTakeawayShelf = panel.findViewById(R.id.tv_takeaway_shelf);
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
    }

    public void setListener(OnOnlineActionListener listener) {
        this.listener = listener;
    }

    public void setOnShelfActionListener(OnOnlineActionListener listener) {
        this.listener = listener;
    }

    public void show(FrameLayout anchor, PageByConditionResEntity.BodyBean.ListDataBean item, int position) {
        dismiss();
        tvCashierShelf.setText(item.getIsOnline() == 1 ? "收银下架" : "收银上架");
        tvTakeawayShelf.setText(item.getIsThirdOnline() == 1 ? "外卖下架" : "外卖上架");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
        params.topMargin = topOffset(anchor);
        anchor.addView(panel, params);
        panel.post(new Runnable() {
            @Override
            public void run() {
                panel.setTranslationX(panel.getWidth());
                panel.animate().translationX(0f).setDuration(SLIDE_DURATION_MS).start();
            }
        });
    }

    public void dismiss() {
        panel.animate().cancel();
        panel.setTranslationX(0f);
        ViewGroup parent = (ViewGroup) panel.getParent();
        if (parent != null) {
            parent.removeView(panel);
        }
    }

    public void hide() {
        dismiss();
    }

    /**
     * Space left free at the top of the row; none here.
     */
    protected int topOffset(FrameLayout anchor) {
        return 0;
    }

    /**
     * Cashier (online) and takeaway (third online) shelf taps; both buttons are passed so their
     * labels can be changed.
     */
    public interface OnOnlineActionListener {
        void onOnlineClick(TextView cashierShelfView, TextView takeawayShelfView);

        void onThirdOnlineClick(TextView cashierShelfView, TextView takeawayShelfView);
    }

    public interface PriceListener extends OnOnlineActionListener {
    }

    public interface OnShelfActionListener extends OnOnlineActionListener {
    }
}
