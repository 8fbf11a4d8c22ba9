package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * The observable type every ShopApiService method returns. It wraps the RxJava2 Observable that
 * the Retrofit adapter builds for the call and subscribes straight through to it, so each
 * subscription runs the request once.
 */
public class fn0<T> extends Observable<T> {
    private final Observable<T> source;

    public fn0(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
