/*
 * Unchecked, so callers need not declare it; it keeps the underlying cause.
 */
package ops;

/**
 * A signature operation failed at run time.
 */
public class VerificationException extends RuntimeException {

    public VerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
