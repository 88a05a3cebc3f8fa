/*
 * Keeps groups in push order, each wrapped in an Entry, and top() reads the newest one.
 */
package app.convert;

import java.util.ArrayList;

public class GroupStack {
   public final ArrayList<Entry> entries = new ArrayList<>();

   public void push(Group group) {
      Entry entry = new Entry();
      entry.group = group;
      entries.add(entry);
   }

   public Entry top() {
      // On an empty stack this asks for index -1, and ArrayList.get throws
      // IndexOutOfBoundsException.
      return entries.get(entries.size() - 1);
   }

   public static class Entry {
      public Group group;
   }
}
