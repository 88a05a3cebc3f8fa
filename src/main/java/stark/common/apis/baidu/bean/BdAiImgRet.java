/*
 * Recognition answer: an error message and a list of items, each holding one keyword. Either may
 * be null when absent.
 */
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiImgRet {
    private String error_msg;
    private List<Item> result;

    public String getError_msg() {
        return error_msg;
    }

    public List<Item> getResult() {
        return result;
    }

    public static class Item {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
