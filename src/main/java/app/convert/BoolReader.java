/*
 * Reads a flag element, where a missing val counts as true.
 */
package app.convert;

public final class BoolReader {
   public static boolean readFlag(ElementReader s) {
      return s.boolValue();
   }
}
