/*
 * Wraps a list of DataPoint items that can be iterated over and deep-copied.
 */
package app.convert;

import java.util.ArrayList;
import java.util.Iterator;

public final class DataPointList implements Cloneable, Iterable {
   public ArrayList items;

   public final DataPointList deepCopy() {
      DataPointList copy;
      try {
         copy = (DataPointList)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      // The clone at first shares items with the source, so it gets its own list of copied points.
      // items must be non-null for this method and for iterator.
      copy.items = new ArrayList();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         DataPoint point = (DataPoint)iterator.next();
         util.ListHelper.add(copy.items, point.copy());
      }

      return copy;
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
