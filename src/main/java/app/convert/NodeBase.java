/*
 * An abstract tree node whose subclasses supply the entry, listener, owner, default state, event
 * handling and type code.
 */
package app.convert;

/** A node of the document tree that its parent can duplicate. */
public abstract class NodeBase implements Cloneable {
   public NodeParent parent;

   public NodeBase duplicate(boolean shared, NodeParent parent) {
      try {
         // This is a shallow Object.clone, so every field except parent still refers to the
         // original's objects.
         NodeBase copy = (NodeBase) clone();
         copy.parent = parent;
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   public abstract NodeEntry createEntry();

   public abstract void setListener(NodeState listener);

   public abstract NodeOwner getOwner();

   public abstract NodeState createDefaultState();

   public abstract void handleEvent(NodeEntry entry);

   public abstract void attachHandler(NodeOwner handler);

   public abstract int getTypeCode();
}
