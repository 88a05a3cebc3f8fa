package document;

/**
 * Office engine document handle, passed around by the views.
 */
public interface Document {
}
