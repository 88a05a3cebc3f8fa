/*
 * Pairs a fixed capacity with a text list that starts out null.
 */
package pg;

import java.util.ArrayList;

public class PGBulletText {
   public final int capacity;
   public ArrayList<Object> texts;

   public PGBulletText(int capacity) {
      this.capacity = capacity;
   }
}
