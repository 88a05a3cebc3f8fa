package common;

import model.Element;
import view.CharAttr;

public final class Utils {
   /** Stand-in for the character-attribute lookup: plain 12 pt black text at full scale. */
   public static void fillCharAttr(CharAttr attr, Element.Attributes paragraph, Element.Attributes leaf) {
      attr.bold = false;
      attr.italic = false;
      attr.fontSize = 12;
      attr.fontScale = 100;
      attr.fontColor = 0xFF000000;
   }
}
