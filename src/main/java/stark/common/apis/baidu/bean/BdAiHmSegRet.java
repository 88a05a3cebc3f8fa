/*
 * Answer bean for segmentation. The field names follow the service's snake_case keys, and unset
 * fields stay null.
 */
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet {
    private String error_msg;
    private String foreground;

    public String getError_msg() {
        return error_msg;
    }

    /** The person on a transparent background, a png in base64. */
    public String getForeground() {
        return foreground;
    }
}
