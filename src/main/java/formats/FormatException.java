/*
 * A checked exception that carries only a message; callers must catch or declare it.
 */
package formats;

/**
 * A package or document is not in a valid format.
 */
public class FormatException extends Exception {

    public FormatException(String message) {
        super(message);
    }
}
