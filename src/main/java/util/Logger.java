package util;

public final class Logger {
}
