/*
 * Declares a final subclass of BaseBdAiApiHelper that adds no members.
 */
package baiduapi;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class BdAiSpeechHelper extends BaseBdAiApiHelper {
}
