package unnamed;

import android.content.Context;

/**
 * NavigatorAdapter under its short member names: a() is the title count, a(context, index) the
 * title and a(context) the indicator.
 */
public abstract class c41 extends NavigatorAdapter {

    public abstract int a();

    public abstract f41 a(Context context, int index);

    public abstract e41 a(Context context);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public PagerTitleView getTitleView(Context context, int index) {
        return a(context, index);
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        return a(context);
    }
}
