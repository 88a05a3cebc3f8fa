package app.convert;

/**
 * One shared instance, filled once when the class loads. Keys 11 and 15 to 19 are never set here,
 * and key 20 is stored with an explicit null value.
 */
public final class DefaultSettings extends PropertyBag {
    public static final DefaultSettings DEFAULTS;

    static {
        DefaultSettings defaultSettings = new DefaultSettings();
        defaultSettings.put(0, 0);  // Key 0 -> 0
        defaultSettings.put(1, 0);  // Key 1 -> 0
        defaultSettings.put(2, 914400);  // Key 2 -> 914400
        defaultSettings.put(3, true);  // Key 3 -> true
        defaultSettings.put(4, 3);  // Key 4 -> 3
        defaultSettings.put(5, false);  // Key 5 -> false
        defaultSettings.put(6, 0);  // Key 6 -> 0
        defaultSettings.put(7, false);  // Key 7 -> false
        defaultSettings.put(8, 0);  // Key 8 -> 0
        defaultSettings.put(9, 0);  // Key 9 -> 0
        defaultSettings.put(10, false);  // Key 10 -> false
        defaultSettings.put(12, new ScaleValue(1.0));  // Key 12 -> ScaleValue(1.0)
        defaultSettings.put(13, new EmptyProperty());  // Key 13 -> EmptyProperty()
        defaultSettings.put(14, new EmptyProperty());  // Key 14 -> EmptyProperty()
        defaultSettings.put(20, null);  // Key 20 -> null
        DEFAULTS = defaultSettings;
    }
}
