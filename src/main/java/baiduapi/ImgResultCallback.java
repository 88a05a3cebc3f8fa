/*
 * Adapts a generic observer callback to an AiResultListener for BdAiImgRet responses. A failure is
 * passed on with no result and a success with the result. The error_msg in the body is never
 * checked here.
 */
package baiduapi;

import stark.common.apis.AiResultListener;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgResultCallback implements BaseApi.IObserverCallback {
    public final AiResultListener callback;

    public ImgResultCallback(AiResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuc, String message, Object result) {
        BdAiImgRet bdAiImgRet = (BdAiImgRet) result;
        if (!isSuc) {
            this.callback.onResult(false, message, null);
        } else {
            this.callback.onResult(isSuc, message, bdAiImgRet);
        }
    }
}
