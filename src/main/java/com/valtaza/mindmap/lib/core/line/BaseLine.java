/*
 * Declares the one call every connector style implements, drawing between the two views given in a
 * DrawInfo.
 */
package com.valtaza.mindmap.lib.core.line;

import com.valtaza.mindmap.lib.core.adapter.DrawInfo;

public abstract class BaseLine {
    public abstract void draw(DrawInfo drawInfo);
}
