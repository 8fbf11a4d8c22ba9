package unnamed;

import android.content.Context;

import com.qualalia.app.adapter.promotion.ItemInformationAdapter;
import com.qualalia.app.entity.promotion.PromotionListResEntity;

import java.util.List;

/**
 * The promotion label list of a goods row: ItemInformationAdapter (label and value, highlighted
 * values in orange) with the constructor the promotion adapters call.
 */
public class LabelAdapter extends ItemInformationAdapter {

    public LabelAdapter(Context context, List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labels) {
        this.context = context;
        this.labels = labels;
    }
}
