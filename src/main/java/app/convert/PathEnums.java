/*
 * The fill mode names of a path, looked up by position.
 */
package app.convert;

public final class PathEnums {
   public static final EnumTable fillMode = new EnumTable("darken", "darkenLess", "lighten", "lightenLess", "none", "norm");
}
