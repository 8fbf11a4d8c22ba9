/*
 * Binds a list of property beans to a GridView, one cell per entry, reusing recycled cell views. A
 * null list gives an empty grid through getCount. getView sets both the colour and the typeface on
 * every bind, so a recycled cell that last showed a highlighted value does not keep the orange
 * bold style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;

import java.util.List;

/**
 * Grid of a "will sell" goods row's properties (GridView): each cell shows a key and its value,
 * the value bold orange when highlighted.
 */
public class PropertyAdapter extends BaseAdapter {
    private final Context context;
    private final List<WillSellGoodsListResEntity.BodyBean.ListDataBean.PropertyVOSBean> properties;

    public PropertyAdapter(Context context, List<WillSellGoodsListResEntity.BodyBean.ListDataBean.PropertyVOSBean> properties) {
        this.context = context;
        this.properties = properties;
    }

    @Override
    public int getCount() {
        return properties == null ? 0 : properties.size();
    }

    @Override
    public Object getItem(int position) {
        // The grid asks only for positions below getCount, which is 0 for a null list, so this
        // read does not happen on a null list.
        return properties.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // property it shows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must come from the same layout, because both text views are looked up by
        // id on every bind.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_commodity_information, parent, false);
        TextView tvTitleKey = view.findViewById(R.id.tv_title_key);
        TextView tvKeyValue = view.findViewById(R.id.tv_key_value);
        WillSellGoodsListResEntity.BodyBean.ListDataBean.PropertyVOSBean property = properties.get(position);
        tvTitleKey.setText(property.getKey());
        tvKeyValue.setText(property.getValue());
        if (property.isHighLight()) {
            tvKeyValue.setTextColor(context.getResources().getColor(R.color.orange));
            tvKeyValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvKeyValue.setTextColor(context.getResources().getColor(R.color.text_black));
            tvKeyValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return view;
    }
}
