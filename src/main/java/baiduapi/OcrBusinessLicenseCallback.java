/*
 * Adapts a generic observer callback to an AiResultListener for BdAiOcrBusinessLicenseRet
 * responses. A failure is passed on with a null result and a success with the cast result. Any
 * error field in the body is not inspected.
 */
package baiduapi;

import stark.common.apis.AiResultListener;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class OcrBusinessLicenseCallback implements BaseApi.IObserverCallback {
    public final AiResultListener callback;

    public OcrBusinessLicenseCallback(AiResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuc, String message, Object result) {
        BdAiOcrBusinessLicenseRet bdAiOcrBusinessLicenseRet = (BdAiOcrBusinessLicenseRet) result;
        if (!isSuc) {
            this.callback.onResult(false, message, null);
        } else {
            this.callback.onResult(isSuc, message, bdAiOcrBusinessLicenseRet);
        }
    }
}
