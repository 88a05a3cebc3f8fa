/*
 * Run formatting, with fill and font size as typed fields and other settings stored by int key in
 * entries; Paragraph.copy carries over only the entries.
 */
package app.convert;

import java.util.HashMap;

public class RunProperties {
   public Object fill;
   public FontSize fontSize;
   public final HashMap<Integer, Object> entries = new HashMap<>();

   public void setFill(Object fill) {
      this.fill = fill;
   }

   public void put(int key, Object value) {
      entries.put(key, value);
   }

   public void setFontSize(FontSize fontSize) {
      this.fontSize = fontSize;
   }
}
