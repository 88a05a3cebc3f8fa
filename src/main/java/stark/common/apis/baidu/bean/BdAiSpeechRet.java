/*
 * Speech answer holding a list of recognised strings, which may be null.
 */
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiSpeechRet {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
