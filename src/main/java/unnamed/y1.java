package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;

/**
 * TimePicker under its short member names: o() show, b() dismiss, r() returnData, e() getDialog
 * and f() getDialogContainer.
 */
public class y1 extends TimePicker {

    public y1(PickerBuilder options) {
        super(options);
    }

    public void o() {
        show();
    }

    public void b() {
        dismiss();
    }

    public void r() {
        returnData();
    }

    public Dialog e() {
        return getDialog();
    }

    public ViewGroup f() {
        return getDialogContainer();
    }
}
