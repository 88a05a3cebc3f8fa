/*
 * Named tokens carry empty text and text tokens carry a null name, so getBytes yields bytes only
 * for text tokens.
 */
package app.convert;

import java.io.ByteArrayOutputStream;

/** A control word with its parameter (and \bin data), or a run of text. */
public class Token {
   public final String name;
   public final int value;
   public final CharSequence text;
   public byte[] data;

   public Token(String name, int value) {
      this.name = name;
      this.value = value;
      this.text = "";
   }

   public Token(CharSequence text) {
      this.name = null;
      this.value = 0;
      this.text = text;
   }

   public String getName() {
      return name;
   }

   public int getInt() {
      return value;
   }

   /** The text read as hex digit pairs, white space skipped; empty when it is not hex. */
   public byte[] getBytes() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // high holds the first digit of a pair, or -1 while waiting for one.
      int high = -1;
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (Character.isWhitespace(c)) {
            continue;
         }
         int digit = Character.digit(c, 16);
         if (digit < 0) {
            // A single non-hex character discards everything, including bytes already decoded.
            return new byte[0];
         }
         if (high < 0) {
            high = digit;
         } else {
            out.write(high << 4 | digit);
            high = -1;
         }
      }
      // A trailing unpaired digit is dropped, so "4a 6" gives the single byte 0x4A.
      return out.toByteArray();
   }
}
