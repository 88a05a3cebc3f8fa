/*
 * Accepts form fields with a context, placed at the end or not.
 */
package app.convert;

public interface FieldHost {
   void addField(FormField field, ShapeContext context, boolean atEnd);
}
