package stark.common.apis.baidu.bean;

public class BdAiImgRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
