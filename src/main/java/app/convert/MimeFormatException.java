/*
 * An unchecked exception for malformed MIME input, carrying a message.
 */
package app.convert;

public class MimeFormatException extends RuntimeException {
   public MimeFormatException(String message) {
      super(message);
   }
}
