/*
 * endOffset comes from the text length: a start of 10 with "abc" gives 13. getAttribute ignores
 * inherit and reads only this element's own map.
 */
package model;

import java.util.HashMap;

/** A stretch of the document's text, from startOffset to endOffset, with its attributes. */
public class Element {
   public final long startOffset;
   public final long endOffset;
   public final String text;
   public final Attributes attributes = new Attributes();

   public Element(long startOffset, String text) {
      this.startOffset = startOffset;
      this.endOffset = startOffset + text.length();
      this.text = text;
   }

   public String getText() {
      return text;
   }

   public static class Attributes extends HashMap<Short, Integer> {
      /** Integer.MIN_VALUE when absent. */
      public int getAttribute(short id, boolean inherit) {
         // The short id is boxed to a Short, so only keys stored as Short match.
         return getOrDefault(id, Integer.MIN_VALUE);
      }
   }
}
