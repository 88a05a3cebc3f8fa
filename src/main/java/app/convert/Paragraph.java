/*
 * Holds a paragraph's runs and properties, and makes detached copies of them.
 */
package app.convert;

import java.util.ArrayList;

/** A paragraph: its properties while parsed, and its story and text range once placed. */
public class Paragraph extends ParseNode {
   public final PropertyBag properties = new PropertyBag();
   public Story story;
   public TextRange range;

   public Paragraph() {
      // Kind 7 is what NodeStack.findAncestor matches to find the enclosing paragraph.
      kind = 7;
   }

   public Story getStory() {
      return story;
   }

   public TextRange getRange() {
      return range;
   }

   public final ArrayList runs = new ArrayList();
   public ParagraphProperties paragraphProperties = new ParagraphProperties();

   public ParagraphProperties getParagraphProperties() {
      return paragraphProperties;
   }

   /** A copy with its own properties and runs, so changing it leaves this paragraph as it is. */
   public Paragraph copy() {
      Paragraph paragraph = new Paragraph();
      // Copies the map entries, so the values themselves are shared. The bullet, default fill,
      // font size, properties bag, story and range are not carried over.
      paragraph.paragraphProperties.values.putAll(paragraphProperties.values);
      paragraph.paragraphProperties.defaultRunProperties.entries.putAll(paragraphProperties.defaultRunProperties.entries);
      for (Object run : runs) {
         // Each run is rebuilt from its text alone.
         paragraph.runs.add(new TextRun(((TextRun) run).text));
      }
      return paragraph;
   }
}
