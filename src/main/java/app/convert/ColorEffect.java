/*
 * Subclasses give a bit depth, a copy, a colour mapping and how their element name is written.
 */
package app.convert;

/** A colour transform effect, written as one element under its base name. */
public abstract class ColorEffect extends Effect {
   public abstract int getBitDepth();

   public abstract Effect createCopy();

   public abstract util.ArgbColor applyFilter(util.ArgbColor color);

   public abstract void appendFilterName(String baseName, ElementWriter output);
}
