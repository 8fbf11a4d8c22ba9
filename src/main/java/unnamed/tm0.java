package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * The flowlayout TagAdapter under its short member names: a(parent, position, item) makes the tag
 * view, a(position, view) is told of a selection and c() is notifyDataChanged.
 */
public abstract class tm0<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public tm0(List<T> datas) {
        super(datas);
    }

    public abstract View a(FlowLayout parent, int position, T t);

    public void a(int position, View view) {
    }

    public void c() {
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, T t) {
        return a(parent, position, t);
    }

    @Override
    public void onSelected(int position, View view) {
        a(position, view);
    }
}
