/*
 * Checks four readers reached through MultiTypeHolder and TbsDownloadHelper: writing a DER
 * object's contents, finding a shape by id in a drawing record tree, reading a packed table of
 * ints and shorts, and parsing a content-types XML part. Each TbsDownloadHelper constructor
 * overload takes a different input, so the tests build one per case and look only at its result.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.tbs.download.TbsDownloadHelper;
import escher.DrawingContainer;
import escher.ShapeRecord;
import formats.FormatException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import office.DocumentHeader;
import office.DrawingDocument;
import office.PackedEntry;
import org.bouncycastle.asn1.ASN1Primitive;
import org.junit.Test;
import packaging.PackageSource;

/** The dispatchers' record roles: DER contents, drawing shape look-up, packed tables, content types. */
public class DispatcherRecordsTest {
   @Test
   public void derContentsSkipTagAndLength() throws Exception {
      // 200 contents bytes need the long length form: 0x81 says one length byte follows, so the
      // header is three bytes and the array is 203.
      byte[] contents = new byte[200];
      Arrays.fill(contents, (byte) 7);
      byte[] der = new byte[203];
      der[0] = 0x04;
      der[1] = (byte) 0x81;
      der[2] = (byte) 200;
      System.arraycopy(contents, 0, der, 3, 200);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      new MultiTypeHolder(ASN1Primitive.fromByteArray(der), 0).writeEncoded(out);
      // Only the 200 contents bytes are written, without tag or length.
      assertArrayEquals(contents, out.toByteArray());
   }

   /**
    * A container holding one shape record with the given id.
    */
   static DrawingContainer shape(int id) {
      DrawingContainer sp = new DrawingContainer((short) -4092);
      sp.getChildRecords().add(new ShapeRecord(id));
      return sp;
   }

   @Test
   public void drawingShapesAndPackedTablesAreRead() throws Exception {
      DrawingDocument document = new DrawingDocument();
      DrawingContainer dg = new DrawingContainer((short) -4094);
      DrawingContainer spgr = new DrawingContainer((short) -4093);
      DrawingContainer group = new DrawingContainer((short) -4093);
      group.getChildRecords().add(shape(1024));
      DrawingContainer second = shape(1026);
      // 1024 sits one level down inside group, while 1025 and 1026 are direct children of spgr.
      spgr.getChildRecords().addAll(Arrays.asList(group, shape(1025), second));
      dg.getChildRecords().add(spgr);
      document.records.add(dg);
      TbsDownloadHelper drawing = new TbsDownloadHelper(new DocumentHeader(), document, new byte[0]);
      assertSame(second, TbsDownloadHelper.findMatchingNode(drawing, 1026));
      // A shape found below a nested group gives back that group, the child of spgr that holds it.
      assertSame(group, TbsDownloadHelper.findMatchingNode(drawing, 1024));
      // An id that no shape has gives null.
      assertNull(TbsDownloadHelper.findMatchingNode(drawing, 7));

      // Three ints, then two entries of three shorts each.
      byte[] table = {1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 0, 4, 0, 5, 0, 6, 0, 7, 0, 8, 0, 9, 0};
      // The bytes are little-endian: after the ints 1, 2 and 3, entries[0] is 4, 5, 6 and
      // entries[1] is 7, 8, 9.
      PackedEntry[] entries = (PackedEntry[]) new TbsDownloadHelper(table, 0, 24).secondary;
      assertEquals(6, entries[0].third);
      assertEquals(7, entries[1].first);

      // A well-formed part with one Default and one Override entry is read without an exception.
      new TbsDownloadHelper(new ByteArrayInputStream(("<Types xmlns=\"urn:t\"><Default Extension=\"xml\" ContentType=\"application/xml\"/>"
            + "<Override PartName=\"/a.xml\" ContentType=\"text/a\"/></Types>").getBytes()), new PackageSource() {});
      // A part that is cut short is reported as a FormatException with this message.
      FormatException e = assertThrows(FormatException.class, () -> new TbsDownloadHelper(new ByteArrayInputStream("<Types".getBytes()), new PackageSource() {}));
      assertEquals("Can't read content types part !", e.getMessage());
   }
}
