/*
 * A base parse node tagged with an int kind.
 */
package app.convert;

public class ParseNode {
   public int kind;
}
