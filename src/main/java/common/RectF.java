/*
 * A rectangle built from a packed origin and a packed size. isEmpty is true when either side is
 * zero or negative, and size packs width and height back.
 */
package common;

public class RectF {
   public float left;
   public float top;
   public float width;
   public float height;

   public RectF(long origin, long size) {
      this.left = Float.intBitsToFloat((int) origin);
      this.top = Helpers.unpackY(origin);
      this.width = Float.intBitsToFloat((int) size);
      this.height = Helpers.unpackY(size);
   }

   public boolean isEmpty() {
      return width <= 0 || height <= 0;
   }

   public long size() {
      return Sizes.pack(width, height);
   }
}
