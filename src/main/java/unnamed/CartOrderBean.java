package unnamed;

import com.qualalia.app.entity.OrderGoodsResEntity;

/**
 * greenDAO entity of the local cart table (CartOrderBeanDao): one ordered goods format with its
 * count, the goods row itself stored as JSON text by ListDataConverter.
 */
public class CartOrderBean {
    private Long id;
    private int formatId;
    private int orderCount;
    private OrderGoodsResEntity.BodyBean.ListDataBean listDataBean;

    public CartOrderBean(Long id, int formatId, int orderCount,
                         OrderGoodsResEntity.BodyBean.ListDataBean listDataBean) {
        this.id = id;
        this.formatId = formatId;
        this.orderCount = orderCount;
        this.listDataBean = listDataBean;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFormatId() {
        return formatId;
    }

    public void setFormatId(int formatId) {
        this.formatId = formatId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public OrderGoodsResEntity.BodyBean.ListDataBean getListDataBean() {
        return listDataBean;
    }

    public void setListDataBean(OrderGoodsResEntity.BodyBean.ListDataBean listDataBean) {
        this.listDataBean = listDataBean;
    }
}
