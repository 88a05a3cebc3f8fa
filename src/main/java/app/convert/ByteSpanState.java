package app.convert;

public final class ByteSpanState implements Cloneable {
   public boolean enabled = true;
   public int mark = 0;
   public int offset;
   public byte[] data = null;

   public final ByteSpanState copy() {
      ByteSpanState state;
      try {
         // Object.clone is shallow, so the copy shares the data array with this state.
         state = (ByteSpanState)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      return state;
   }
}
