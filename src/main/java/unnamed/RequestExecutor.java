package unnamed;

import android.content.Context;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Runs one ShopApiService call: the request goes out on the io scheduler and the reply comes back
 * on the main thread, where the parsed entity goes to ResponseCallback.onSuccess and any error to
 * onFailure as a message a user can read.
 */
public class RequestExecutor {

    public static <T> void execute(Context context, Observable<T> call, ResponseCallback<T> callback) {
        execute(call, callback);
    }

    /**
     * As execute, for a caller that has shown its own loading dialog: the dialog closes when the
     * reply arrives, or shows its failed text on an error, before the callback runs.
     */
    public static <T> void execute(Context context, Observable<T> call, final ResponseCallback<T> callback,
                                   final LoadingDialog loadingDialog) {
        execute(call, new ResponseCallback<T>() {
            @Override
            public void onSuccess(T response) {
                loadingDialog.close();
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.showFailed();
                callback.onFailure(message);
            }
        });
    }

    public static <T> void execute(Observable<T> call, final ResponseCallback<T> callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(errorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static <T> void enqueue(Context context, Observable<T> call, ResponseCallback<T> callback) {
        execute(context, call, callback);
    }

    public static <T> void request(Context context, Observable<T> call, ResponseCallback<T> callback) {
        execute(context, call, callback);
    }

    /**
     * Turns a request error into text for a toast or dialog.
     */
    public static String errorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return e.getMessage() != null ? e.getMessage() : "请求失败";
    }
}
