/*
 * Wraps a Charset; the private constructor means instances come only from forName.
 */
package app.support;

import java.nio.charset.Charset;

public class CharsetEncoding {
   public final Charset charset;

   private CharsetEncoding(Charset charset) {
      this.charset = charset;
   }

   /** Throws IllegalArgumentException for an unknown or illegal name. */
   public static CharsetEncoding forName(String name) {
      // A null name also throws IllegalArgumentException.
      return new CharsetEncoding(Charset.forName(name));
   }
}
