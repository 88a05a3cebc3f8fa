/*
 * An abstract property group that gives a type id and two forms of copy.
 */
package app.convert;

public abstract class PropertyGroup implements Cloneable {
   public abstract int getTypeId();

   public abstract Object cloneSafe();

   public abstract PropertyGroup copy();
}
