/*
 * Serves either as a plain list sized by capacity, with labels and text left null, or as a heading
 * result that holds no elements.
 */
package app.convert;

import java.util.ArrayList;

/** A part's relations, or the labels and matched text of a parsed heading number. */
public class RelationList extends ArrayList {
   public String[] labels;
   public String text;

   public RelationList(int capacity) {
      super(capacity);
   }

   public RelationList(String[] labels, String text) {
      this.labels = labels;
      this.text = text;
   }
}
