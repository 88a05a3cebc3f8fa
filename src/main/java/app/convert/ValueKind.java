/*
 * A content block carrying one immutable integer kind code.
 */
package app.convert;

public class ValueKind implements ContentBlock {
   public final int code;

   public ValueKind(int code) {
      this.code = code;
   }
}
