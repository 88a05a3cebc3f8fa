/*
 * Holds the field a result was computed for, fixed at construction.
 */
package app.convert;

public class FieldResult {
   public final FieldBase field;

   public FieldResult(FieldBase field) {
      this.field = field;
   }
}
