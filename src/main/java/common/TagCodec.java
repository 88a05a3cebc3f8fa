package common;

public final class TagCodec {
   /** A DOCX uniqueTag: base64 text. */
   public static byte[] decode(String text) {
      return java.util.Base64.getMimeDecoder().decode(text);
   }
}
