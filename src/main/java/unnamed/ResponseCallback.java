package unnamed;

/**
 * Result callback for one request run by RequestExecutor. onSuccess receives the parsed reply.
 * A failure goes to onFailure; callers override whichever of onFailure, onError or onFail they
 * use, so each hands the message on to the next and onFail ends the chain doing nothing.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T response);

    public void onFailure(String message) {
        onError(message);
    }

    public void onError(String message) {
        onFail(message);
    }

    public void onFail(String message) {
    }
}
