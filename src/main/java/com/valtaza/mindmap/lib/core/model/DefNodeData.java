/*
 * Holds one node's text, with its text size and colours, as data that can be serialized.
 */
package com.valtaza.mindmap.lib.core.model;

import java.io.Serializable;

/** The text of a node and how it is drawn. */
public class DefNodeData implements Serializable {
    /**
     * A fixed id lets saved data be read back after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    public String text;
    public int textSize = 16;
    public int textColor = 0xFFFFFFFF;
    public int bgColor = 0xFF3A7BD5;
}
