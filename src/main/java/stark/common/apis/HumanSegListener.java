/*
 * Callback that receives a success flag, a message and a BdAiHmSegRet result.
 */
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface HumanSegListener {
    void onResult(boolean success, String msg, BdAiHmSegRet result);
}
