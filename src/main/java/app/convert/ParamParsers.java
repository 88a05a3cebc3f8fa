/*
 * Each table lists its values in order, so a word's position depends on the table: ctr is at
 * position 1 in TEXT_ALIGNMENT but at position 0 in HORIZONTAL_ANCHOR.
 */
package app.convert;

/** Value lists of the diagram text parameters; a value parses to its index. */
public final class ParamParsers {
   public static final EnumTable AUTO_TEXT_ROTATION = new EnumTable("grav", "none", "upr");
   public static final EnumTable TEXT_ALIGNMENT = new EnumTable("l", "ctr", "r");
   public static final EnumTable HORIZONTAL_ANCHOR = new EnumTable("ctr", "none");
   public static final EnumTable VERTICAL_ANCHOR = new EnumTable("b", "mid", "t");
   public static final EnumTable BLOCK_DIRECTION = new EnumTable("horz", "vert");
}
