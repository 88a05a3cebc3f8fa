/*
 * Holds one layout mode integer, which getMode returns.
 */
package env;

public class LayoutEnv {
   public int mode;

   public int getMode() {
      return mode;
   }
}
