/*
 * Fills two sorted maps from the [Content_Types].xml elements that the reader passes in. Default
 * entries are keyed by lower-cased extension and Override entries by part name, and both map to
 * the content type.
 */
package app.tbs.download;

import java.util.Map;
import java.util.TreeMap;

/**
 * Collects the Default (extension to type) and Override (part name to type) entries of a
 * package's [Content_Types].xml.
 */
public class ContentTypeHandler {
    public final Map<String, String> defaults = new TreeMap<>();
    public final Map<String, String> overrides = new TreeMap<>();

    /**
     * Called by the reader for each element at a registered path, with the element's attributes.
     */
    public void onElement(String path, Map<String, String> attributes) {
        String type = attributes.get("ContentType");
        // Any path not ending in /Default is taken as an Override; a later entry with the same key
        // replaces the earlier one.
        if (path.endsWith("/Default")) {
            // Lower-casing makes PNG and png one key; a Default without an Extension attribute
            // throws NullPointerException.
            defaults.put(attributes.get("Extension").toLowerCase(), type);
        } else {
            overrides.put(attributes.get("PartName"), type);
        }
    }
}
