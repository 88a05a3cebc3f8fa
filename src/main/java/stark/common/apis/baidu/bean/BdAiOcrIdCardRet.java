/*
 * OCR answer that maps field names to Words entries, each holding the recognised text. The map is
 * null when absent.
 */
package stark.common.apis.baidu.bean;

import java.util.Map;

public class BdAiOcrIdCardRet {
    private Map<String, Words> words_result;

    public Map<String, Words> getWords_result() {
        return words_result;
    }

    public static class Words {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
