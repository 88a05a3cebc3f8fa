/*
 * Callback that receives a success flag, a message and a BdAiImgRet.
 */
package stark.common.apis.imgrecog.baidu;

import stark.common.apis.baidu.bean.BdAiImgRet;

public interface ImgRecogListener {
    void onResult(boolean success, String msg, BdAiImgRet result);
}
