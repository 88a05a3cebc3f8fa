/*
 * Adapts the static DragBlock.interpolate curve to Android's Interpolator interface, so animation
 * APIs can use it.
 */
package com.valtaza.mindmap.lib.core.touch;

import android.view.animation.Interpolator;

public final class DragInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return DragBlock.interpolate(input);
    }
}
