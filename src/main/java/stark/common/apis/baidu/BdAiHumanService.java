package stark.common.apis.baidu;

/** The Baidu AI human service (retrofit interface). */
public interface BdAiHumanService {
}
