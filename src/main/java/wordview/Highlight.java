package wordview;

/**
 * Office engine highlight handle, passed around by the views.
 */
public interface Highlight {
}
