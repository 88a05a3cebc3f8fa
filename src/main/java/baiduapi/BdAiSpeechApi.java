/*
 * Holds one shared instance that builds the BdAiSpeechService Retrofit interface against Baidu's
 * speech host over plain HTTP; setClient supplies no custom OkHttpClient.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiSpeechApi extends BaseApiSub {
    public static final BdAiSpeechApi instance = new BdAiSpeechApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("http://vop.baidu.com/").create(BdAiSpeechService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
