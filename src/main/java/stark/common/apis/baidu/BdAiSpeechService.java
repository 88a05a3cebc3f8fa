package stark.common.apis.baidu;

/** The Baidu AI speech service (retrofit interface). */
public interface BdAiSpeechService {
}
