/*
 * Converts raw property strings and objects into colours, font values and numbers.
 */
package app.convert;

public final class ValueConverter {
   /** "auto" gives null, anything else is read as hex RRGGBB. */
   public static util.ArgbColor parseColor(String value) {
      if ("auto".equals(value)) {
         return null;
      }
      // Only plain hex is accepted: "FF8000" gives 255, 128, 0. A null, a leading # or other
      // non-hex text throws NumberFormatException.
      int rgb = Integer.parseInt(value, 16);
      return new util.ArgbColor(255, rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255);
   }

   public static void setFont(ChartDocument doc, int key, String name, boolean theme) {
      doc.set(key, TextValue.of(name));
   }

   /** A number, or numeric text, as a double; null gives 0. */
   public static double toNumber(Object value) {
      // Numeric text is parsed, so "2.5" gives 2.5, and non-numeric text throws.
      return value == null ? 0.0 : value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
   }
}
