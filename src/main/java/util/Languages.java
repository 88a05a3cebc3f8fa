/*
 * Maps a language tag to its LCID through a fixed table built once when the class loads, and
 * otherwise tries the text as a hexadecimal number.
 */
package util;

import java.util.HashMap;
import java.util.Locale;

/** Language tags as Windows LCIDs. */
public final class Languages {
   private static final HashMap<String, Integer> IDS = new HashMap<>();

   static {
      String[] tags = {"ar-sa", "zh-tw", "de-de", "en-us", "fr-fr", "he-il", "it-it", "ja-jp", "ko-kr", "nl-nl", "pl-pl", "pt-br", "ru-ru", "sv-se", "tr-tr", "zh-cn", "en-gb", "pt-pt", "es-es", "zh-hk"};
      // Paired with tags by index, so both arrays must keep the same length and order; "en-us"
      // sits at index 3 and gets 0x409.
      int[] ids = {0x401, 0x404, 0x407, 0x409, 0x40C, 0x40D, 0x410, 0x411, 0x412, 0x413, 0x415, 0x416, 0x419, 0x41D, 0x41F, 0x804, 0x809, 0x816, 0xC0A, 0xC04};
      for (int i = 0; i < tags.length; i++) {
         IDS.put(tags[i], ids[i]);
      }
   }

   /** A tag such as "en-US" (any case), or a hex LCID; 0 when unknown. */
   public static int parse(String tag, boolean strict) {
      if (tag == null) {
         return 0;
      }
      // Lower-casing in the root locale lets "EN-US" and "en-US" find the same entry.
      Integer id = IDS.get(tag.toLowerCase(Locale.ROOT));
      if (id != null) {
         return id;
      }
      try {
         // Fallback: "409" parses to 0x409, that is 1033; strict plays no part in either lookup.
         return Integer.parseInt(tag, 16);
      } catch (NumberFormatException e) {
         // Text that is neither in the table nor valid hexadecimal, such as "xx", gives 0.
         return 0;
      }
   }
}
