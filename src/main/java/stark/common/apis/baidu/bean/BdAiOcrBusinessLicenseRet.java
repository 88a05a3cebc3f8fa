package stark.common.apis.baidu.bean;

public class BdAiOcrBusinessLicenseRet {
}
