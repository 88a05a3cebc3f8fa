/*
 * One DrawInfo is reused for every line in a pass, with only the holders changing between lines.
 */
package com.valtaza.mindmap.lib.core.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** What a line needs to join a parent's view to a child's view. */
public class DrawInfo {
    /**
     * The container's canvas, so coordinates are in the container's own, unscaled space.
     */
    public Canvas canvas;
    public Paint paint;
    public Path path;
    /**
     * fromHolder is the parent's holder, toHolder the child's.
     */
    public TreeViewHolder<?> fromHolder;
    public TreeViewHolder<?> toHolder;
    /** True when children sit beside their parent, false when above or below it. */
    public boolean horizontal;
}
