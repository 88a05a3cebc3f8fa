/*
 * Content node exposing its first block, cursor, items, a more-items check and flush.
 */
package app.convert;

import java.util.ArrayList;

public interface ContentSource extends ContentNode {
    ContentBlock getFirstBlock();

    boolean hasMore();

    ContentCursor getCursor();

    ArrayList getItems();

    void flush();
}
