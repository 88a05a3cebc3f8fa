/*
 * Passes the width and the id straight to FitText, in that order.
 */
package app.convert;

/** The fitText pair as a .doc record gives it: width, then id. */
public class IdPair extends FitText {
   public IdPair(int width, int id) {
      super(width, id);
   }
}
