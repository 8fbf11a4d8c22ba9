package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.qualalia.app.entity.commodity.PageByConditionResEntity;

/**
 * The goods-row menu of the recommended goods list: DataScrollHelper's shelf panel, shown for a
 * row without its position.
 */
public class GoodsMenuPresenter extends DataScrollHelper {

    public GoodsMenuPresenter(Context context) {
        super(context, context);
    }

    public void show(FrameLayout anchor, PageByConditionResEntity.BodyBean.ListDataBean item) {
        show(anchor, item, -1);
    }
}
