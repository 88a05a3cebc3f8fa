/*
 * Holds the conversion's source object, fixed at construction.
 */
package app.convert;

public class ConversionSettings {
   public final Object source;

   public ConversionSettings(Object source) {
      this.source = source;
   }
}
