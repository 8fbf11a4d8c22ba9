package unnamed;

import android.view.View;

/**
 * Custom-layout listener of k1: a(v) is given the inflated layout once.
 */
public interface m1 {
    void a(View v);
}
