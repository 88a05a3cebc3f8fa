/*
 * One public flag, true from construction, that any holder can switch off.
 */
package highlight;

/**
 * The selection highlight of a page view; it is drawn only while {@link #enabled}.
 */
public class Highlight {
    public boolean enabled = true;
}
