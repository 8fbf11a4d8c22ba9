package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for the shop backend: Gson for the JSON bodies, the RxJava2 adapter
 * (returning Observable) for the calls, on one shared OkHttp client. Every request carries the stored
 * login token from the "QMShopTool" preferences in the "QMToken" header. When the system
 * property qm.server is set (e.g. "http://127.0.0.1:8765"), every request is sent to that server
 * instead of the host of the base URL the caller names, with path and query kept.
 */
public class RequestBuilder {
    /** The base most callers name; callers that name none use it too. */
    public static final String BASE_URL = "http://api.shop.example/shopSys/";

    private static OkHttpClient client;

    public static <T> T create(Class<T> service) {
        return create(service, BASE_URL);
    }

    public static <T> T create(Class<T> service, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    public static <T> T createWithBaseUrl(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static <T> T build(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static <T> T createService(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static <T> T service(Class<T> service) {
        return create(service);
    }

    public static <T> T forService(Class<T> service) {
        return create(service);
    }

    /**
     * A web page address as the app's WebViews load it: pointed at the server named by the qm.server
     * system property like every request (path and query kept), or unchanged without the property.
     */
    public static String pageUrl(String url) {
        String server = System.getProperty("qm.server");
        HttpUrl page = HttpUrl.parse(url);
        if (TextUtils.isEmpty(server) || page == null) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return page.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * The one OkHttp client of the app, built on first use.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Adds the stored "QMToken" to each request when one is stored.
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Context context = AppConfig.getContext();
            if (context != null) {
                String token = (String) new PrefsHelper(context, "QMShopTool").get("QMToken", "");
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("QMToken", token).build();
                }
            }
            return chain.proceed(request);
        }
    }

    /**
     * Points every request at the server named by the qm.server system property, keeping path
     * and query; without the property requests pass unchanged.
     */
    static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty("qm.server");
            if (!TextUtils.isEmpty(server)) {
                HttpUrl target = HttpUrl.get(server);
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
