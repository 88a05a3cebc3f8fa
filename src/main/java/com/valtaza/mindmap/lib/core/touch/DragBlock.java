/*
 * Eases drag progress t in [0, 1] with a fifth-power curve: 0 gives 0, 1 gives 1, and 0.5 gives
 * 0.96875.
 */
package com.valtaza.mindmap.lib.core.touch;

public class DragBlock {
    /** Quintic ease-out. */
    public static float interpolate(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
