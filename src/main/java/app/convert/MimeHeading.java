/*
 * Holds the parsed header fields of one MIME part. Only headerLength is fixed at construction; the
 * flags and most string fields keep their Java defaults until a parser fills them in.
 */
package app.convert;

/** The headers of one MIME part; headerLength reaches through the blank line after them. */
public class MimeHeading {
   public final int headerLength;
   public boolean valid;
   public boolean hasDisposition;
   public int multipartKind;
   public String contentType;
   public String boundary = "";
   public String charset;
   public String name;
   public String start;
   public String transferEncoding;
   public String contentId;
   public String location;
   public String rawLocation;
   public String disposition;
   public String fileName;

   public MimeHeading(int headerLength) {
      this.headerLength = headerLength;
   }
}
