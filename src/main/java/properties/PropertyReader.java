/*
 * Copies one operand from a reader into a bag, sign-extended from short to int, under the caller's
 * key.
 */
package properties;

public final class PropertyReader {
   /** Stores a signed 16-bit operand under key. */
   public static void read(common.ByteReader in, app.convert.PropertyBag sink, int key) {
      sink.put(key, (int) in.readShort());
   }
}
