/*
 * Holds a colour list in an untyped field whose contents its callers decide.
 */
package common;

public class ColorList {
   public Object colors;
}
