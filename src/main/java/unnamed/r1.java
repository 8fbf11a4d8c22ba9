package unnamed;

import java.util.Date;

/**
 * Change listener of k1: a(date) is told the date each time a wheel moves.
 */
public interface r1 {
    void a(Date date);
}
