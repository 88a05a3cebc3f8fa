/*
 * Static entry points for the OCR, image recognition, human segmentation and speech services. Each
 * method gets a retrofit service from its api singleton through createApiService and builds the
 * call. It then hands the call to BaseApi.request, along with the bean class to decode into and a
 * callback adapter that wraps the caller's listener. The helpers keep no state of their own, so
 * calls may overlap freely.
 */
package stark.common.apis.baidu;

import baiduapi.BdAiHumanApi;
import baiduapi.BdAiImgApi;
import baiduapi.BdAiOcrApi;
import baiduapi.BdAiSpeechApi;
import baiduapi.HumanSegCallback;
import baiduapi.ImgRecogResultCallback;
import baiduapi.OcrBusinessLicenseCallback;
import baiduapi.OcrIdCardCallback;
import baiduapi.SpeechCallbackAdapter;

import core.SpeechResultListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stark.common.apis.AiResultListener;
import stark.common.apis.HumanSegListener;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

/**
 * Base of the Baidu AI api helpers: each call asks its service and hands the answer to the
 * listener on the main thread. Pictures go in base64.
 */
public class BaseBdAiApiHelper {

    /** side: "front" or "back". */
    public static void ocrIdCard(String image, String side, AiResultListener<BdAiOcrIdCardRet> listener) {
        // The cast must match the service that this api instance creates; a mismatch fails with
        // ClassCastException at the call.
        BaseApi.request(((BdAiOcrService) BdAiOcrApi.instance.createApiService()).idcard(image, side),
                BdAiOcrIdCardRet.class, new OcrIdCardCallback(listener));
    }

    public static void ocrBusinessLicense(String image, AiResultListener<BdAiOcrBusinessLicenseRet> listener) {
        BaseApi.request(((BdAiOcrService) BdAiOcrApi.instance.createApiService()).businessLicense(image),
                BdAiOcrBusinessLicenseRet.class, new OcrBusinessLicenseCallback(listener));
    }

    public static void imgRecog(String image, ImgRecogListener listener) {
        // The answer is decoded into BdAiImgRet, and ImgRecogResultCallback converts it for the
        // listener.
        BaseApi.request(((BdAiImgService) BdAiImgApi.instance.createApiService()).advancedGeneral(image),
                BdAiImgRet.class, new ImgRecogResultCallback(listener));
    }

    public static void humanSeg(String image, HumanSegListener listener) {
        // The type field is fixed to "foreground", so the answer carries the cut-out person in its
        // foreground field.
        BaseApi.request(((BdAiHumanService) BdAiHumanApi.instance.createApiService()).bodySeg(image, "foreground"),
                BdAiHmSegRet.class, new HumanSegCallback(listener));
    }

    /** pcm: 16 kHz, 16 bit, mono. */
    public static void speechRecog(byte[] pcm, SpeechResultListener listener) {
        // The 16 kHz rate travels only in the content type; the bytes are sent exactly as given,
        // without any check here.
        RequestBody body = RequestBody.create(pcm, MediaType.get("audio/pcm;rate=16000"));
        // Unlike the form-encoded calls, this one posts the raw bytes as the request body.
        BaseApi.request(((BdAiSpeechService) BdAiSpeechApi.instance.createApiService()).recognize(body),
                BdAiSpeechRet.class, new SpeechCallbackAdapter(listener));
    }
}
