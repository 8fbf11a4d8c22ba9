package unnamed;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Runs a request like RequestExecutor while a loading dialog is shown on the activity; the dialog
 * closes when the reply or the error arrives, before the callback runs.
 */
public class LoadingRequestExecutor extends RequestExecutor {

    public static <T> void execute(Activity activity, Observable<T> call, final ResponseCallback<T> callback) {
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingText("加载中...");
        loadingDialog.show();
        RequestExecutor.execute(activity, call, new ResponseCallback<T>() {
            @Override
            public void onSuccess(T response) {
                loadingDialog.close();
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.close();
                callback.onFailure(message);
            }
        });
    }

    public static <T> void executeWithLoading(Activity activity, Observable<T> call, ResponseCallback<T> callback) {
        execute(activity, call, callback);
    }

    public static <T> void executeWithLoading(Activity activity, Observable<T> call, ResponseCallback<T> callback,
                                              LoadingDialog loadingDialog) {
        execute(activity, call, callback, loadingDialog);
    }
}
