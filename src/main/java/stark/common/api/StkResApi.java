/*
 * Fetches tag lists, tag resources and search results from the resource server over OkHttp and
 * decodes the response's data field with Gson into the type the caller asks for. Every public
 * method builds its query parameters and hands them to request. request runs fetch in the
 * background through RxUtil, then passes the success, message and data array to the callback.
 * fetch rewrites the base address when the system property is set, adds the parameters, and turns
 * every exception into a false result, so callers see a failure as a flag and a message rather
 * than an exception.
 */
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableEmitter;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

/**
 * Requests to the resource server. The base url the app names is replaced by the system property
 * stk.res.base.url when set (the local stand-in server). The callback runs on the main thread
 * unless the owner is destroyed by then.
 */
public class StkResApi {
    private static final String DEF_BASE_URL = "http://resapi.example/";
    /**
     * One client shared by all requests, so its connection pool and threads are reused.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    /**
     * Builds a fresh mutable paging map with decimal strings: page 2 and size 20 give page=2 and
     * pageSize=20. Callers can add more keys to it.
     */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** isCache: the server's answer may come from a cache; here every call asks the server. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean isCache,
                                          IReqRetCallback<? super List<StkResBean>> callback) {
        // The anonymous TypeToken subclass keeps the generic element type, which a class literal
        // would lose, so Gson builds StkResBean objects rather than plain maps.
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getTagList(LifecycleOwner owner, String url, IReqRetCallback<? super List<StkTagResBean>> callback) {
        // No parameters: the url is requested as given, apart from the base rewrite in fetch.
        request(owner, url, null, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    public static void searchResource(LifecycleOwner owner, String keyword, IReqRetCallback<? super StkResSetBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // The url is built from the default base, so the system property override always applies
        // here. HttpUrl encodes the keyword when it is added as a query parameter.
        request(owner, DEF_BASE_URL + "api/res/search", params, StkResSetBean.class, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                    IReqRetCallback<? super T> callback) {
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                // The whole network call runs here. fetch catches exceptions, so an array is
                // emitted even on failure.
                emitter.onNext(fetch(url, params, type));
            }

            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object[] ret) {
                // When the owner is already destroyed the result is dropped, so views torn down in
                // the meantime are never touched.
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    // Unchecked cast: data was decoded with the Type passed alongside it, which
                    // must match T. A mismatch shows only where the caller uses the value.
                    callback.onResult((Boolean) ret[0], (String) ret[1], (T) ret[2]);
                }
            }
        });
    }

    /** {success, message, data} */
    private static Object[] fetch(String url, Map<String, String> params, Type type) {
        String base = System.getProperty("stk.res.base.url");
        // Only urls that start with the default base are rewritten: the override replaces that
        // prefix and keeps the rest of the path. Other urls pass through unchanged.
        if (base != null && url.startsWith(DEF_BASE_URL)) {
            url = base + url.substring(DEF_BASE_URL.length());
        }
        try {
            // HttpUrl.get throws on a malformed url; the catch below turns that into a false
            // result carrying the exception message.
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    builder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            return parse(sClient.newCall(new Request.Builder().url(builder.build()).build()).execute(), type);
        } catch (Exception e) {
            // Malformed urls, I/O errors and unparsable JSON all end up here. The message is null
            // when the exception has none.
            return new Object[]{false, e.getMessage(), null};
        }
    }

    private static Object[] parse(Response response, Type type) throws Exception {
        // Try-with-resources closes the response on every path, which releases its connection.
        try (response) {
            // A non-2xx status is reported as, for example, "HTTP 404", and the body is never
            // read.
            if (!response.isSuccessful()) {
                return new Object[]{false, "HTTP " + response.code(), null};
            }
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            String message = json.has("message") ? json.get("message").getAsString() : "";
            // Only an application code of 200 counts as success. When the code field is missing,
            // get returns null, and the call throws into fetch's catch.
            if (json.get("code").getAsInt() != 200) {
                return new Object[]{false, message, null};
            }
            // data is decoded with the caller's Type. When the data field is absent, the result is
            // success with null data.
            return new Object[]{true, message, new Gson().fromJson(json.get("data"), type)};
        }
    }
}
