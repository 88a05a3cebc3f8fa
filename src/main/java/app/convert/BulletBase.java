/*
 * Subclasses report a type id, and two bullets of the same class are always equal.
 */
package app.convert;

public abstract class BulletBase {
   public abstract int typeId();

   /** Bullets of different classes are never equal. */
   @Override
   public boolean equals(Object other) {
      return other != null && other.getClass() == getClass();
   }
}
