/*
 * Holds a text body's paragraphs in the order added, with one body-properties object created
 * alongside them.
 */
package app.convert;

import java.util.ArrayList;

public class TextBody {
   public final ArrayList<Paragraph> paragraphs = new ArrayList<>();
   public final BodyProperties bodyProperties = new BodyProperties();

   public ArrayList<Paragraph> getParagraphs() {
      // Returns the live list, so changes made through it affect the body.
      return paragraphs;
   }

   public void addParagraph(Paragraph paragraph) {
      paragraphs.add(paragraph);
   }

   public BodyProperties getBodyProperties() {
      return bodyProperties;
   }
}
