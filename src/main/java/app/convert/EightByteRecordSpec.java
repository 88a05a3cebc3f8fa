/*
 * A record spec whose size is always 8.
 */
package app.convert;

public final class EightByteRecordSpec extends RecordSpec {
   @Override
   public final int size() {
      return 8;
   }
}
