package unnamed;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The XPopup confirm listener under its short name: a() is told of the confirm tap.
 */
public abstract class ly implements OnConfirmListener {

    public abstract void a();

    @Override
    public void onConfirm() {
        a();
    }
}
