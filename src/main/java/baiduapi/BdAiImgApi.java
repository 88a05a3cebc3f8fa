/*
 * Holds one shared instance that builds the BdAiImgService Retrofit interface against Baidu's
 * image-classify REST base path; setClient supplies no custom OkHttpClient.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiImgApi extends BaseApiSub {
    public static final BdAiImgApi instance = new BdAiImgApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiImgService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
