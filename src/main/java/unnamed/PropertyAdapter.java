package unnamed;

import android.content.Context;

import com.qualalia.app.adapter.commodity.ItemCommodityAdapter;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;

import java.util.List;

/**
 * The property list of a "will sell" goods row: ItemCommodityAdapter (key and value, highlighted
 * values in bold orange) with the constructor WillSellListAdapter calls.
 */
public class PropertyAdapter extends ItemCommodityAdapter {

    public PropertyAdapter(Context context, List<WillSellGoodsListResEntity.BodyBean.ListDataBean.PropertyVOSBean> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }
}
