/*
 * Turns a list of promotion labels into grid cells, each showing a key text and a value text; a
 * null list gives an empty grid.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.PromotionListResEntity;

import java.util.List;

/**
 * Grid of a promotion goods row's labels (GridView): each cell shows a label and its value, the
 * value in orange when the label is highlighted.
 */
public class LabelAdapter extends BaseAdapter {
    private final Context context;
    private final List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labels;

    public LabelAdapter(Context context, List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are asked only for positions below
        // this count.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; both texts and the color are set every time,
        // so nothing from an earlier label remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_information, parent, false);
        TextView tvTitleKey = view.findViewById(R.id.tv_title_key);
        TextView tvKeyValue = view.findViewById(R.id.tv_key_value);
        PromotionListResEntity.BodyBean.ListDataBean.LabelListBean label = labels.get(position);
        tvTitleKey.setText(label.getLabel());
        tvKeyValue.setText(label.getValue());
        // An isHighlight of 1 selects orange; any other value, 0 included, gives black.
        tvKeyValue.setTextColor(context.getResources().getColor(
                label.getIsHighlight() == 1 ? R.color.orange : R.color.text_black));
        return view;
    }
}
