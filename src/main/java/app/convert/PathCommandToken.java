/*
 * Classifies field switches by name: \b and \i give type 1, \c, \l, \r and \s give type 2, and any
 * other name gives 0.
 */
package app.convert;

import app.support.StringSwitch;

public final class PathCommandToken extends FieldBase implements SwitchedField{
   public static final StringSwitch switches;

   @Override
   public final int getSwitchType(String name) {
      switch(switches.indexOf(name)) {
      case 0:
      case 1:
         return 1;
      case 2:
      case 3:
      case 4:
      case 5:
         return 2;
      default:
         return 0;
      }
   }

   static {
      switches = new StringSwitch(new String[]{"\\b", "\\i", "\\c", "\\l", "\\r", "\\s"});
   }
}
