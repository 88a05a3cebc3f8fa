/*
 * Feeds control words and hex text to the picture destination the way the RTF reader would, then
 * checks what ends up on the ShapeContext: image bytes, size in points, crop properties or a
 * generated bitmap file. The pict helper opens a destination with a current group in place and
 * replays each pair of word and parameter through handleControl. A test then needs only handleText
 * and, where the data is kept until the end, finish.
 */
package app.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtfPictureTest {
   /**
    * Hex form of a small image; the tests split it, or turn it into bytes through Token.
    */
   static final String PNG_HEX = "89504e470d0a1a0a0000000d49484452000000020000000108020000007b40e8dd"
      + "0000000d49444154789c63f8cf0004ff01070001ffe2239e590000000049454e44ae426082";

   static PictureDestination pict(ShapeContext shape, Object[][] words) {
      ParserState state = new ParserState();
      // A current group must be set before the destination is built.
      state.currentGroup = new Group(new Keyword(103), 0);
      PictureDestination pict = new PictureDestination(state, shape, false);
      for (Object[] word : words) {
         pict.handleControl(new Token((String) word[0], (Integer) word[1]));
      }
      return pict;
   }

   @Test
   public void pictGroupGivesDataSizeAndCrops() {
      ShapeContext shape = new ShapeContext();
      PictureDestination pict = pict(shape, new Object[][]{{"\\picw", 2}, {"\\pich", 1}, {"\\picwgoal", 1440},
         {"\\pichgoal", 720}, {"\\picscalex", 50}, {"\\piccropl", 144}, {"\\piccropt", 72}});
      // A line break dropped into the hex text is skipped: the stored bytes equal those of the
      // unbroken string.
      pict.handleText(new Token(PNG_HEX.substring(0, 40) + "\r\n" + PNG_HEX.substring(40)));
      pict.finish();
      assertArrayEquals(new Token(PNG_HEX).getBytes(), shape.pictureFormat.imageData);
      // (1440 - 144) / 20 points at 50 %, (720 - 72) / 20 points at 100 %.
      assertEquals(32.4f, shape.width, 1e-3f);
      assertEquals(32.4f, shape.height, 1e-3f);
      // 6554 is 65536 × 0.1 rounded, and each crop is a tenth of its goal size: 144 of 1440 and 72
      // of 720.
      assertEquals(6554, shape.properties.get(0x0102));
      assertEquals(6554, shape.properties.get(0x0100));
   }

   @Test
   public void binDataInPropertyModeAndWbitmapBecomesBmp() {
      ShapeContext shape = new ShapeContext();
      // Built with a key instead of through pict, the destination stores the bin payload as it is
      // in shape.properties under that key, here 7.
      PictureDestination pict = new PictureDestination(new ParserState(), shape, 7);
      Token bin = new Token("\\bin", 70);
      bin.data = new Token(PNG_HEX).getBytes();
      pict.handleControl(bin);
      assertArrayEquals(bin.data, (byte[]) shape.properties.get(7));

      pict = pict(shape, new Object[][]{{"\\wbitmap", 0}, {"\\wbmbitspixel", 1}, {"\\wbmplanes", 1},
         {"\\wbmwidthbytes", 2}, {"\\picw", 16}, {"\\pich", 2}, {"\\picwgoal", 240}, {"\\pichgoal", 30}});
      // Two rows of two bytes each, as wbmwidthbytes and pich give; the space between them is
      // skipped.
      pict.handleText(new Token("aa55 0ff0"));
      byte[] bmp = shape.pictureFormat.imageData;
      // The result is a whole BMP file, so it starts with BM; the pixel rows begin at byte 62,
      // after a 14-byte file header, a 40-byte info header and two 4-byte palette entries for one
      // bit per pixel.
      assertEquals("BM", new String(bmp, 0, 2));
      // Rows bottom up, each padded to four bytes.
      assertArrayEquals(new byte[]{0x0f, (byte) 0xf0, 0, 0, (byte) 0xaa, 0x55, 0, 0}, java.util.Arrays.copyOfRange(bmp, 62, 70));
   }

   @Test
   public void unsupportedBitmapsAreRefused() {
      ShapeContext shape = new ShapeContext();
      // A wbitmap parameter other than 0 is refused as soon as the control word arrives.
      assertThrows(IllegalStateException.class, () -> pict(shape, new Object[][]{{"\\wbitmap", 1}}));
      PictureDestination twoPlanes = pict(shape, new Object[][]{{"\\wbitmap", 0}, {"\\wbmplanes", 2}});
      // Two planes are refused only once data arrives.
      assertThrows(IllegalStateException.class, () -> twoPlanes.handleText(new Token("00ff")));
      PictureDestination tooShort = pict(shape, new Object[][]{{"\\wbitmap", 0}, {"\\wbmplanes", 1},
         {"\\wbmbitspixel", 1}, {"\\wbmwidthbytes", 2}, {"\\pich", 3}, {"\\picwgoal", 1}, {"\\pichgoal", 1}});
      // Three rows of two bytes need six bytes, but 00ff gives two, so the short data is refused.
      assertThrows(IllegalStateException.class, () -> tooShort.handleText(new Token("00ff")));
   }
}
