/*
 * Declares a POST whose body is sent as given rather than form-encoded, so the body's own content
 * type reaches the service.
 */
package stark.common.apis.baidu;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The Baidu AI speech service (retrofit interface): recognition of 16 kHz pcm audio. */
public interface BdAiSpeechService {

    @POST("server_api")
    Call<ResponseBody> recognize(@Body RequestBody speech);
}
