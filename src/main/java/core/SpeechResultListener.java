/*
 * Receives one speech call's outcome: a success flag, a message and the result object.
 */
package core;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface SpeechResultListener {
    void onResult(boolean success, String msg, BdAiSpeechRet result);
}
