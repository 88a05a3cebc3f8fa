/*
 * Drives the static MIME header parser over a block of part headers that ends in a blank line,
 * given as text with start and end offsets. The last argument chooses strict handling: a malformed
 * block then throws, while otherwise the result is only flagged as not valid.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MimeHeadingTest {
   @Test
   public void partHeaderBlockGivesItsHeading() {
      // The Content-Type header is folded over two lines, and the location and file name use
      // encoded words, so the values below need both unfolding and decoding.
      String text = "Content-Type: multipart/related;\r\n boundary=\"----=_Part_01\"; type=\"text/html\"\r\n"
            + "Content-Location: =?utf-8?Q?caf=C3=A9_menu.htm?=\r\nContent-Transfer-Encoding: Quoted-Printable\r\n"
            + "Content-Disposition: attachment; filename=\"=?utf-8?B?0YTQsNC50LsudHh0?=\"\r\n\r\nbody";
      MimeHeading heading = MimeHeaderParser.parseHeaders(text, 0, text.length(), true);
      assertTrue(heading.valid);
      // headerLength reaches past the blank line, to where the body starts.
      assertEquals(text.indexOf("body"), heading.headerLength);
      // The parameters are split off the content type, leaving the bare media type.
      assertEquals("multipart/related", heading.contentType);
      assertEquals(1, heading.multipartKind);
      assertEquals("----=_Part_01", heading.boundary);
      assertEquals("café menu.htm", heading.location);
      // The transfer encoding is lower-cased.
      assertEquals("quoted-printable", heading.transferEncoding);
      assertEquals("attachment", heading.disposition);
      assertEquals("файл.txt", heading.fileName);
   }

   @Test
   public void multipartWithoutBoundaryIsMalformed() {
      String text = "Content-Type: multipart/mixed\r\n\r\n";
      assertFalse(MimeHeaderParser.parseHeaders(text, 0, text.length(), false).valid);
      try {
         MimeHeaderParser.parseHeaders(text, 0, text.length(), true);
         fail();
      } catch (IllegalStateException expected) {
         assertTrue(expected.getMessage().contains("Boundary is missing"));
      }
   }
}
