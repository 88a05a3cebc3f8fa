package stark.common.apis.baidu;

/** The Baidu AI ocr service (retrofit interface). */
public interface BdAiOcrService {
}
