/*
 * One path: its commands in the order they were added, its fill mode and its size. hasWidth and
 * hasHeight tell a size set to 0 apart from one never set.
 */
package app.convert;

import java.util.ArrayList;

public class PathData {
   public int fill;
   public long height;
   public long width;
   public boolean hasHeight;
   public boolean hasWidth;
   public boolean stroke = true;
   public boolean extrusionOk = true;
   public final ArrayList<PathCommand> commands = new ArrayList<>();

   public void add(PathCommand command) {
      commands.add(command);
   }
}
