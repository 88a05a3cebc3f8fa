package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * One api per base url: the subclass names its service and, if it needs one, its own client.
 */
public abstract class BaseApiSub extends BaseApi {

    protected abstract Object createApiService();

    protected abstract OkHttpClient setClient();

    protected Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client != null ? client : new OkHttpClient()).build();
    }
}
