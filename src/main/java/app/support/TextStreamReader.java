/*
 * Decodes the buffer's unread bytes with one charset.
 */
package app.support;

public class TextStreamReader {
   private final MemoryBuffer buffer;
   private final CharsetEncoding encoding;

   public TextStreamReader(MemoryBuffer buffer, CharsetEncoding encoding) {
      this.buffer = buffer;
      this.encoding = encoding;
   }

   public String readToEnd() {
      String text = new String(buffer.bytes, buffer.position, buffer.count - buffer.position, encoding.charset);
      // Moving position to count means a second call returns an empty string.
      buffer.position = buffer.count;
      return text;
   }
}
