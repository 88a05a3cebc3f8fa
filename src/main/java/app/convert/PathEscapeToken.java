/*
 * Field token whose \e switch gives type 1, \s type 2 and any other name 0; its result comes from
 * FieldEvaluator.evaluate on this token.
 */
package app.convert;

import app.support.StringSwitch;

public final class PathEscapeToken extends FieldBase implements SwitchedField{
   public static final StringSwitch switches;

   @Override
   public final int getSwitchType(String name) {
      switch(switches.indexOf(name)) {
      case 0:
         return 1;
      case 1:
         return 2;
      default:
         return 0;
      }
   }

   @Override
   public final FieldResult getResult() {
      return FieldEvaluator.evaluate(this);
   }

   static {
     switches = new StringSwitch(new String[]{"\\e", "\\s"});
   }
}
