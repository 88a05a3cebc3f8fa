/*
 * An abstract base whose subclasses each report an integer kind code.
 */
package app.convert;

public abstract class TypedElement {
   public abstract int getKindCode();
}
