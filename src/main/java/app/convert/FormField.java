/*
 * An immutable holder of a form field's document, code text and run attributes.
 */
package app.convert;

public class FormField {
   public final Object document;
   public final String code;
   public final ChartDocument attributes;

   public FormField(Object document, String code, ChartDocument attributes) {
      this.document = document;
      this.code = code;
      this.attributes = attributes;
   }
}
