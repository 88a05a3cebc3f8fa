/*
 * Checks that run formatting from two sources gives the same ChartDocument values. One source is a
 * w:rPr XML block read by RunPropertyParser; the other is a byte string of property records read
 * by ChartPropertyHandler against a font table. The static context helper is shared with other
 * tests, and assertRun holds the one list of expected values so that both paths are compared
 * against it.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Xml;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RunAttributesTest {
   /**
    * Builds a parser context from an XML string. The parser is namespace-aware, so prefixed names
    * resolve through their xmlns declarations, and nextTag leaves it on the root start tag, where
    * the readers begin.
    */
   static ParseContext context(String xml) throws Exception {
      XmlPullParser parser = Xml.newPullParser();
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      parser.setInput(new StringReader(xml));
      parser.nextTag();
      return new ParseContext(parser);
   }

   /**
    * Expected values keyed by ChartDocument number; the XML test and the record test must both
    * meet all of them.
    */
   static void assertRun(ChartDocument doc) {
      assertEquals("Arial", ((TextValue) doc.get(230)).text);
      assertEquals("Arial", ((TextValue) doc.get(240)).text);
      assertEquals("SimSun", ((TextValue) doc.get(235)).text);
      assertEquals("Mangal", ((TextValue) doc.get(270)).text);
      assertEquals(AxisPosition.STANDARD, doc.get(60));
      assertEquals(AxisPosition.NONE, doc.get(70));
      util.ArgbColor color = (util.ArgbColor) doc.get(160);
      assertEquals(255, color.red());
      // Only red may be full, so green and blue together must be 0.
      assertEquals(0, color.green() + color.blue());
      assertEquals(28, doc.get(190));
      assertEquals(3, doc.get(140));
      assertEquals(1, doc.get(210));
   }

   @Test
   public void runPropertiesBlockGivesItsAttributes() throws Exception {
      ChartDocument doc = new ChartDocument();
      // The w:i inside w:unknown must be skipped together with its parent, or it would turn italic
      // back on after w:i off.
      new RunPropertyParser().parseRunProperties(context("<w:rPr xmlns:w='urn:w'>"
            + "<w:rFonts w:ascii='Arial' w:h-ansi='Arial' w:fareast='SimSun' w:cs='Mangal'/><w:b/><w:i w:val='off'/>"
            + "<w:unknown><w:i/></w:unknown><w:color w:val='FF0000'/><w:sz w:val='28'/><w:u w:val='double'/>"
            + "<w:vertAlign w:val='superscript'/></w:rPr>"), doc);
      assertRun(doc);
   }

   @Test
   public void docPropertyRecordsGiveTheSameAttributes() {
      parsing.ParserContext tables = new parsing.ParserContext();
      // The font records give indexes into this table, so the names come back by their position in
      // it.
      tables.fonts = new FontTable("Arial", "SimSun", "Mangal");
      ChartPropertyHandler handler = new ChartPropertyHandler(tables);
      ChartDocument doc = new ChartDocument();
      // rgFtc0/2 = 0, rgFtc1 = 1, ftcBi = 2, bold on, italic off, cv red, hps 28, kul double, iss superscript
      assertTrue(handler.parse(new byte[]{0x4F, 0x4A, 0, 0, 0x51, 0x4A, 0, 0, 0x50, 0x4A, 1, 0, 0x5E, 0x4A, 2, 0,
            0x35, 0x08, 1, 0x36, 0x08, 0, 0x70, 0x68, (byte) 0xFF, 0, 0, 0, 0x43, 0x4A, 28, 0, 0x3E, 0x2A, 3, 0x48, 0x2A, 1}, doc, new ChartSeries()));
      assertRun(doc);
      // An rMark record without a series is passed over; an unknown character record is refused.
      assertTrue(handler.parse(new byte[]{0x02, 0x08, 1}, new ChartDocument(), null));
      assertFalse(handler.parse(new byte[]{(byte) 0xFF, 0x08, 1}, new ChartDocument(), null));
   }
}
