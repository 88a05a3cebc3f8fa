/*
 * Helpers that classify node kinds by their int code.
 */
package app.convert;

public final class NodeKinds {
   /** Kind 2, a paragraph end, closes the content before it. */
   public static boolean isEnd(int kind) {
      return kind == 2;
   }
}
