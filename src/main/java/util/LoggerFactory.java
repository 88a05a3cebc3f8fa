package util;

public final class LoggerFactory {

    public static Logger getLogger(Class<?> type) {
        return new Logger();
    }
}
