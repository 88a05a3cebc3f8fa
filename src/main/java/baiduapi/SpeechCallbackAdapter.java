/*
 * Adapts a generic observer callback to a SpeechResultListener for BdAiSpeechRet responses. A
 * failure is passed on with a null result and a success with the cast result. The body is not
 * inspected.
 */
package baiduapi;

import core.SpeechResultListener;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechCallbackAdapter implements BaseApi.IObserverCallback {
    public final SpeechResultListener callback;

    public SpeechCallbackAdapter(SpeechResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuc, String message, Object result) {
        BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) result;
        if (!isSuc) {
            this.callback.onResult(false, message, null);
        } else {
            this.callback.onResult(isSuc, message, bdAiSpeechRet);
        }
    }
}
