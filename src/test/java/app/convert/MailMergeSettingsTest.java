/*
 * Checks that the mail merge reader turns a mailMerge XML element into DocumentData fields, using
 * the namespace-aware parser context that RunAttributesTest.context builds. The first test fills
 * every kind of child, including the nested odso field map and recipient records, and resolves
 * r:id through the context's relation table. The second shows that a required value attribute left
 * out ends the parse with an exception.
 */
package app.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MailMergeSettingsTest {
   /**
    * Opening tag shared by both tests; it binds the w and r prefixes that every child element and
    * r:id attribute relies on, and each test appends its children and the closing tag.
    */
   static final String NS = "<w:mailMerge xmlns:w='urn:w' xmlns:r='urn:r'>";

   @Test
   public void mailMergeElementGivesItsMergeData() throws Exception {
      ParseContext ctx = RunAttributesTest.context(NS + "<w:mainDocumentType w:val='catalog'/><w:dataSource r:id='rId1'/>"
            + "<w:dataType w:val='textFile'/><w:query w:val='SELECT 1'/><w:extra><w:query w:val='inner'/></w:extra>"
            + "<w:odso><w:udl w:val='Provider=x'/><w:table w:val='Sheet1$'/><w:src r:id='rId1'/><w:colDelim w:val='9'/><w:fHdr/>"
            + "<w:fieldMapData><w:type w:val='dbColumn'/><w:name w:val='First'/><w:mappedName w:val='First Name'/>"
            + "<w:column w:val='1'/><w:lid w:val='en-US'/></w:fieldMapData>"
            + "<w:recipientData><w:active w:val='0'/><w:column w:val='2'/><w:uniqueTag w:val='AQID'/></w:recipientData>"
            + "</w:odso></w:mailMerge>");
      // Both lines must come before parsing: with relationIds on, each r:id is looked up in
      // relations, so dataSource and the odso src both take the rId1 target.
      ctx.relationIds = true;
      ctx.relations.put("rId1", "file:///C:/Users/me/../list.xlsx");
      DocumentData data = new DocumentData();
      // An empty anonymous subclass is all that is needed to reach parseMailMerge.
      new MailMergeReader() {
      }.parseMailMerge(ctx, data);

      assertEquals(8, data.mainDocumentType);
      // dataSource keeps the target as written, while the odso source below has the .. step
      // folded, Users/me/../list.xlsx becoming Users/list.xlsx.
      assertEquals("file:///C:/Users/me/../list.xlsx", data.dataSource);
      assertEquals(0, data.dataType);
      // The query nested inside w:extra is passed over together with its unknown parent, so the
      // top-level value stays.
      assertEquals("SELECT 1", data.query);
      OdsoState odso = data.odso;
      assertEquals("Provider=x", odso.udl);
      assertEquals("Sheet1$", odso.table);
      assertEquals("file:///C:/Users/list.xlsx", odso.source);
      // The delimiter is given as a character code, and 9 is the tab.
      assertEquals('\t', odso.colDelim);
      // An fHdr element with no value counts as true.
      assertTrue(odso.fHdr);
      FieldMapState map = odso.fieldMaps.get(0);
      assertEquals(1, map.type);
      assertEquals("First", map.name);
      assertEquals("First Name", map.mappedName);
      assertEquals(1, map.column);
      assertEquals(0x409, map.language);
      ByteSpanState recipient = odso.recipients.get(0);
      // An active value of '0' reads as false, and the uniqueTag text is turned into the raw bytes
      // checked below.
      assertFalse(recipient.active);
      assertEquals(2, recipient.column);
      assertArrayEquals(new byte[]{1, 2, 3}, recipient.uniqueTag);
   }

   @Test
   public void requiredValueMissingIsRefused() throws Exception {
      try {
         new MailMergeReader() {
         }.parseMailMerge(RunAttributesTest.context(NS + "<w:query/></w:mailMerge>"), new DocumentData());
         fail();
      } catch (NullPointerException expected) {
         // The message names the attribute, value, that the bare w:query lacks.
         assertEquals("value", expected.getMessage());
      }
   }
}
