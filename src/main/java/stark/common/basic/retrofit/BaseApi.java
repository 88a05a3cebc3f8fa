package stark.common.basic.retrofit;

public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean isSuc, String message, Object result);
    }
}
