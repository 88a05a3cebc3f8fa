/*
 * Mutable reader state shared by the destinations: the group stack, the collected lists, the
 * control words and the picture under construction.
 */
package app.convert;

import java.util.ArrayList;

/** The RTF reader's state as the destinations see it. */
public class ParserState {
   public final GroupStack groupStack = new GroupStack();
   public Group currentGroup;
   public final ArrayList borders = new ArrayList();
   public final ArrayList<String> ignored = new ArrayList<>();
   public final StringBuilder controls = new StringBuilder();
   public Object document;
   public Object options = new ConversionSettings(null);
   public Picture picture = new Picture();
   public Object anchor;
   public Object wrap;

   public void appendControl(String word) {
      // Words are appended with no separator, so appending b and then i leaves bi.
      controls.append(word);
   }
}
