package baiduapi;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogResultCallbackV3 implements BaseApi.IObserverCallback {
    public final ImgRecogListener callback;

    public ImgRecogResultCallbackV3(ImgRecogListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuc, String message, Object result) {
        BdAiImgRet bdAiImgRet = (BdAiImgRet) result;
        if (!isSuc) {
            this.callback.onResult(false, message, null);
        } else if (TextUtils.isEmpty(bdAiImgRet.getError_msg())) {
            this.callback.onResult(true, message, bdAiImgRet);
        } else {
            this.callback.onResult(false, bdAiImgRet.getError_msg(), bdAiImgRet);
        }
    }
}
