package unnamed;

import android.content.Context;

import com.qualalia.app.entity.OrderGoodsResEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods already put in the local cart (CartOrderBeanDao): each stored row with its ordered format
 * and count, for the search screens to show the ordered counts.
 */
public class OrderGoodsCache {

    public static List<OrderGoodsResEntity.BodyBean.ListDataBean> getOrderGoods(Context context) {
        List<OrderGoodsResEntity.BodyBean.ListDataBean> goods = new ArrayList<>();
        for (CartOrderBean bean : DaoSession.get(context).getCartOrderBeanDao().loadAll()) {
            OrderGoodsResEntity.BodyBean.ListDataBean item = bean.getListDataBean();
            if (item != null) {
                item.setFormatId(bean.getFormatId());
                item.setOrderCount(bean.getOrderCount());
                goods.add(item);
            }
        }
        return goods;
    }

    public static List<OrderGoodsResEntity.BodyBean.ListDataBean> getOrderedGoods(Context context) {
        return getOrderGoods(context);
    }
}
