/*
 * Node with type code 11 that carries an index, a state snapshot and a map of entries. Duplication
 * replaces the clone's snapshot with snapshot.copy(). The listener, event and handler hooks do
 * nothing, and the owner is always null.
 */
package app.convert;

import java.util.HashMap;
import util.StateSnapshot;

public final class DocumentState extends NodeBase implements NodeSource {
    public int index;
    public StateSnapshot snapshot;
    public HashMap entries;

    @Override
    public final NodeEntry createEntry() {
        return new NodeEntry();
    }

    @Override
    public final NodeBase duplicate(boolean shared, NodeParent parent) {
        DocumentState clone = (DocumentState) super.duplicate(shared, parent);
        // A null snapshot makes this throw NullPointerException.
        clone.snapshot = this.snapshot.copy();
        return clone;
    }

    @Override
    public final void setListener(NodeState listener) {
    }

    @Override
    public final NodeOwner getOwner() {
        return null;
    }

    @Override
    public final NodeState createDefaultState() {
        return new EmptyNodeState();
    }

    @Override
    public final void handleEvent(NodeEntry entry) {
    }

    @Override
    public final void attachHandler(NodeOwner handler) {
    }

    @Override
    public final int getTypeCode() {
        return 11;
    }
}
