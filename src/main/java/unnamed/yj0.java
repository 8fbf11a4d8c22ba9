package unnamed;

import android.content.Context;

/**
 * LoadingDialog under its short name; yj0.c holds its speeds.
 */
public class yj0 extends LoadingDialog {

    public static final class c {
        public static final Speed SPEED_TWO = Speed.SPEED_TWO;

        private c() {
        }
    }

    public yj0(Context context) {
        super(context);
    }
}
