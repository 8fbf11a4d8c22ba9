package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus (org.greenrobot.eventbus) under the name the screens use; getInstance() hands on to
 * the default bus, the same one getDefault() returns.
 */
public class EventBusHelper extends EventBus {

    public static EventBus getInstance() {
        return getDefault();
    }
}
