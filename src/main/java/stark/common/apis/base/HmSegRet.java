package stark.common.apis.base;

/** A human segmentation answer. */
public class HmSegRet {
}
