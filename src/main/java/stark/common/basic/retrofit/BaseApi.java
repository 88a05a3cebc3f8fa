/*
 * Turns a Retrofit call into a callback. RxUtil runs the blocking execute on an io thread and
 * delivers a three-slot array to the main thread, where it is unpacked into a success flag, a
 * message and the parsed object.
 */
package stark.common.basic.retrofit;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.ObservableEmitter;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import stark.common.basic.utils.RxUtil;

public class BaseApi {

    /**
     * Runs the call in the background; its JSON answer, read as type, reaches the callback on the
     * main thread. A call that fails or answers an HTTP error gives (false, message, null).
     */
    public static void request(Call<ResponseBody> call, Class<?> type, IObserverCallback callback) {
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                try {
                    // execute blocks until the answer arrives, which is why it runs inside
                    // doBackground and not on the caller's thread.
                    Response<ResponseBody> response = call.execute();
                    // The slots are [success, message, result]; a 2xx answer has an empty message,
                    // and a 404, for example, gives {false, "HTTP 404", null}.
                    emitter.onNext(response.isSuccessful()
                            ? new Object[]{true, "", new Gson().fromJson(response.body().string(), type)}
                            : new Object[]{false, "HTTP " + response.code(), null});
                } catch (Exception e) {
                    // Gson parse errors land here too, so a malformed body reports false with the
                    // exception's message, which may be null.
                    emitter.onNext(new Object[]{false, e.getMessage(), null});
                }
            }

            @Override
            public void accept(Object[] ret) {
                callback.onResult((Boolean) ret[0], (String) ret[1], ret[2]);
            }
        });
    }

    public interface IObserverCallback {
        void onResult(boolean isSuc, String message, Object result);
    }
}
