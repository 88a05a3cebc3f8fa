/*
 * Adapts a generic observer callback to a HumanSegListener for BdAiHmSegRet responses. A transport
 * failure is passed on with no result. A successful response is still reported as failed whenever
 * its error_msg is non-empty, with that error_msg as the message and the result attached.
 */
package baiduapi;

import android.text.TextUtils;

import stark.common.apis.HumanSegListener;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HumanSegCallback implements BaseApi.IObserverCallback {
    public final HumanSegListener callback;

    public HumanSegCallback(HumanSegListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuc, String message, Object result) {
        BdAiHmSegRet bdAiHmSegRet = (BdAiHmSegRet) result;
        if (!isSuc) {
            this.callback.onResult(false, message, null);
        } else if (TextUtils.isEmpty(bdAiHmSegRet.getError_msg())) {
            this.callback.onResult(true, message, bdAiHmSegRet);
        } else {
            this.callback.onResult(false, bdAiHmSegRet.getError_msg(), bdAiHmSegRet);
        }
    }
}
