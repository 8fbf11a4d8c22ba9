package unnamed;

import java.util.List;

/**
 * The flowlayout TagAdapter under another name.
 */
public abstract class FlowTagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public FlowTagAdapter(List<T> datas) {
        super(datas);
    }
}
