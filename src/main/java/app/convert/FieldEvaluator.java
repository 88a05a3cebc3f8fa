/*
 * Each call makes a new result that points at the given field.
 */
package app.convert;

/** Stand-in for the field engine: the result only holds the field it was computed for. */
public final class FieldEvaluator {
   public static FieldResult evaluate(FieldBase field) {
      return new FieldResult(field);
   }
}
