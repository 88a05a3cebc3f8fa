/*
 * Adapts a generic observer callback to an AiResultListener for BdAiOcrIdCardRet responses. A
 * failure is passed on with a null result and a success with the cast result. The body is not
 * inspected.
 */
package baiduapi;

import stark.common.apis.AiResultListener;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public final class OcrIdCardCallback implements BaseApi.IObserverCallback {
    public final AiResultListener callback;

    public OcrIdCardCallback(AiResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuc, String message, Object result) {
        BdAiOcrIdCardRet bdAiOcrIdCardRet = (BdAiOcrIdCardRet) result;
        if (!isSuc) {
            this.callback.onResult(false, message, null);
        } else {
            this.callback.onResult(isSuc, message, bdAiOcrIdCardRet);
        }
    }
}
