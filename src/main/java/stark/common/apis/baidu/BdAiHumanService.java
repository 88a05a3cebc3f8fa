/*
 * Retrofit declaration of a form-encoded POST to v1/body_seg, relative to the api's base url. It
 * returns the raw response body for BaseApi to decode.
 */
package stark.common.apis.baidu;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The Baidu AI human service (retrofit interface): the person cut out of a picture. */
public interface BdAiHumanService {

    @FormUrlEncoded
    @POST("v1/body_seg")
    Call<ResponseBody> bodySeg(@Field("image") String image, @Field("type") String type);
}
