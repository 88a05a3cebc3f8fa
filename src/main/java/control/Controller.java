package control;

/**
 * Office engine controller handle, passed around by the views.
 */
public interface Controller {
}
