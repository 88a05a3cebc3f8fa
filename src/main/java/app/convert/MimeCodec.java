/*
 * Decodes encoded-word text into a byte buffer, writing one byte at a time.
 */
package app.convert;

import app.support.MemoryBuffer;

public final class MimeCodec {
   /**
    * The two encoding letters that an encoded word can name.
    */
   public static final app.support.StringSwitch keywords = new app.support.StringSwitch(new String[]{"b", "q"});

   /** RFC 2047 Q encoding: "=XX" is a byte, "_" a space, anything else itself. */
   public static void decodeQuotedPrintable(MemoryBuffer out, String s, int start, int end) {
      byte[] one = new byte[1];
      for (int i = start; i < end; i++) {
         char c = s.charAt(i);
         // Both hex digits must lie before end. A trailing '=' or '=X' is written as it stands,
         // and digits that are not hex make parseInt throw NumberFormatException.
         if (c == '=' && i + 2 < end) {
            one[0] = (byte) Integer.parseInt(s.substring(i + 1, i + 3), 16);
            i += 2;
         } else {
            // A char above 255 keeps only its low 8 bits; "a=3D_b" yields a, 0x3D, a space and b.
            one[0] = (byte) (c == '_' ? ' ' : c);
         }
         out.write(one, 0, 1);
      }
   }
}
