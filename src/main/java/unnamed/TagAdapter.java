package unnamed;

import java.util.List;

/**
 * The flowlayout TagAdapter under this package: getView per tag, onSelected, setSelected and
 * isSelected for the starting selection, notifyDataChanged.
 */
public abstract class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }
}
