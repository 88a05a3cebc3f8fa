package stark.common.apis.baidu;

/** Base of the Baidu AI api helpers. */
public class BaseBdAiApiHelper {
}
