package stark.common.apis.baidu;

/** The Baidu AI img service (retrofit interface). */
public interface BdAiImgService {
}
