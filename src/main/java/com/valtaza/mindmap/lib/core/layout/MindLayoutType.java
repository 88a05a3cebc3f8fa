/*
 * Maps a menu position to its layout type.
 */
package com.valtaza.mindmap.lib.core.layout;

/** The six layouts, in the order of the layout menu. */
public enum MindLayoutType {
    LEFT, RIGHT, UP, DOWN, LEFT_RIGHT, UP_DOWN;

    /**
     * Any position outside 0 to 5, such as -1 or 6, falls back to RIGHT.
     */
    public static MindLayoutType getByPos(int pos) {
        MindLayoutType[] types = values();
        return pos >= 0 && pos < types.length ? types[pos] : RIGHT;
    }
}
