/*
 * A position given by an int offset.
 */
package app.convert;

public class Position {
   public int offset;
}
