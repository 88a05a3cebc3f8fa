package app.convert;

/** A paragraph: its properties while parsed, and its story and text range once placed. */
public class Paragraph extends ParseNode {
   public final PropertyBag properties = new PropertyBag();
   public Story story;
   public TextRange range;

   public Paragraph() {
      kind = 7;
   }

   public Story getStory() {
      return story;
   }

   public TextRange getRange() {
      return range;
   }
}
