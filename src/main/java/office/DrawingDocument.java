/*
 * The list is final and starts empty; callers add records to it directly.
 */
package office;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level drawing records of a document.
 */
public class DrawingDocument {
    public final List<Object> records = new ArrayList<>();
}
