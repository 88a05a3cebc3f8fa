/*
 * The base result is null; subclasses supply a computed result.
 */
package app.convert;

/** A field of the document; its result is computed on demand. */
public abstract class FieldBase {
   public FieldResult getResult() {
      return null;
   }
}
