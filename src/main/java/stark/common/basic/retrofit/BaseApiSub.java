/*
 * Builds a Retrofit instance for a subclass from a base url, letting the subclass supply its own
 * OkHttp client and service object.
 */
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * One api per base url: the subclass names its service and, if it needs one, its own client.
 * The system property stk.api.base.url (a local stand-in server) replaces the scheme and host of
 * every base url; the path stays.
 */
public abstract class BaseApiSub extends BaseApi {

    protected abstract Object createApiService();

    protected abstract OkHttpClient setClient();

    protected Retrofit initRetrofit(String baseUrl) {
        String local = System.getProperty("stk.api.base.url");
        if (local != null) {
            // substring(1) drops the leading slash of the base path, so the property must end with
            // a slash; a base path /v1/ becomes the property value followed by v1/.
            baseUrl = local + HttpUrl.get(baseUrl).encodedPath().substring(1);
        }
        OkHttpClient client = setClient();
        // A null from setClient falls back to a fresh default OkHttpClient.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client != null ? client : new OkHttpClient()).build();
    }
}
