/*
 * Turns a Windows code page number into a Java charset and encodes strings with it. forId(1252)
 * asks for windows-1252, and an id with no such charset makes Charset.forName throw.
 */
package common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CodePage {
   public final Charset charset;

   private CodePage(Charset charset) {
      this.charset = charset;
   }

   /** Windows code page ids; 1200 is UTF-16 little-endian. */
   public static CodePage forId(int id) {
      return new CodePage(id == 1200 ? StandardCharsets.UTF_16LE : Charset.forName("windows-" + id));
   }

   public byte[] encode(String s) {
      return s.getBytes(charset);
   }
}
