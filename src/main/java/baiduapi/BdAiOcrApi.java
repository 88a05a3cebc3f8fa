/*
 * Holds one shared instance that builds the BdAiOcrService Retrofit interface against Baidu's OCR
 * REST base path; setClient supplies no custom OkHttpClient.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiOcrApi extends BaseApiSub {
    public static final BdAiOcrApi instance = new BdAiOcrApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
