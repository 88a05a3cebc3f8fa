/*
 * A checked exception carrying the number of the page that failed and the underlying cause.
 */
package exception;

/**
 * A page could not be loaded.
 */
public class PageLoadException extends Exception {
    public final int page;

    public PageLoadException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }
}
