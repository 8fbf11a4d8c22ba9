package unnamed;

import com.google.gson.Gson;
import com.qualalia.app.entity.OrderGoodsResEntity;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * greenDAO converter storing a cart goods row (OrderGoodsResEntity.BodyBean.ListDataBean) as JSON
 * text in the LIST_DATA_BEAN column and reading it back.
 */
public class ListDataConverter implements PropertyConverter<OrderGoodsResEntity.BodyBean.ListDataBean, String> {
    private final Gson gson = new Gson();

    @Override
    public OrderGoodsResEntity.BodyBean.ListDataBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, OrderGoodsResEntity.BodyBean.ListDataBean.class);
    }

    @Override
    public String convertToDatabaseValue(OrderGoodsResEntity.BodyBean.ListDataBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
