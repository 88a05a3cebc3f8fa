package app.convert;

public final class ByteSpanState implements Cloneable {
   public boolean active = true;
   public int column = 0;
   public int hash;
   public byte[] uniqueTag = null;

   public final ByteSpanState copy() {
      ByteSpanState state;
      try {
         // Object.clone is shallow, so the copy shares the uniqueTag array with this state.
         state = (ByteSpanState)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      return state;
   }
}
