/*
 * One no-argument callback; implementations learn nothing about what was written.
 */
package listener;

/**
 * Told when the save dialog has written the map.
 */
public interface MindMapNodeEventListener {
    void onSaved();
}
