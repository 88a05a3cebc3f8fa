/*
 * Holds one shared instance that builds the BdAiHumanService Retrofit interface against Baidu's
 * image-classify REST base path; setClient supplies no custom OkHttpClient.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiHumanApi extends BaseApiSub {
    public static final BdAiHumanApi instance = new BdAiHumanApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
