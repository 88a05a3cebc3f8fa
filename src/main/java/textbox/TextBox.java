package textbox;

/**
 * Office engine textbox handle, passed around by the views.
 */
public interface TextBox {
}
