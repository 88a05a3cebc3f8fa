/*
 * Declares one form-encoded POST carrying the image field and returns the raw body, which the
 * helper decodes into BdAiImgRet.
 */
package stark.common.apis.baidu;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The Baidu AI img service (retrofit interface): general image recognition. */
public interface BdAiImgService {

    @FormUrlEncoded
    @POST("v2/advanced_general")
    Call<ResponseBody> advancedGeneral(@Field("image") String image);
}
