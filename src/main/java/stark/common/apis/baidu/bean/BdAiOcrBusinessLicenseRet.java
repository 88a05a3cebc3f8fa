/*
 * Maps each recognised field name to its words, reusing the id-card Words type.
 */
package stark.common.apis.baidu.bean;

import java.util.Map;

public class BdAiOcrBusinessLicenseRet {
    private Map<String, BdAiOcrIdCardRet.Words> words_result;

    public Map<String, BdAiOcrIdCardRet.Words> getWords_result() {
        return words_result;
    }
}
