/*
 * Declares two form-encoded POSTs that return raw bodies; the helper chooses the bean each body is
 * decoded into.
 */
package stark.common.apis.baidu;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The Baidu AI ocr service (retrofit interface); image is the picture in base64. */
public interface BdAiOcrService {

    @FormUrlEncoded
    @POST("v1/idcard")
    Call<ResponseBody> idcard(@Field("image") String image, @Field("id_card_side") String side);

    @FormUrlEncoded
    @POST("v1/business_license")
    Call<ResponseBody> businessLicense(@Field("image") String image);
}
