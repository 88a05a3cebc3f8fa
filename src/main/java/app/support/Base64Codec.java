/*
 * Decodes base64 text with the MIME decoder, which ignores line breaks and other characters
 * outside the base64 alphabet.
 */
package app.support;

import java.util.Base64;

public final class Base64Codec {
   public static byte[] decode(String text) {
      return Base64.getMimeDecoder().decode(text);
   }
}
