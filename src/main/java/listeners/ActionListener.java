package listeners;

/**
 * Marks a callback that ends a screen's action (the splash ad's end calls goToMain on it).
 */
public interface ActionListener {
}
