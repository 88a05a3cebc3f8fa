/*
 * Checks diagram layout parameters; verify returns without examining them.
 */
package app.convert;

import common.ParamMap;

/** Stand-in for the parameter checks of the layout engine: every parameter is accepted. */
public final class ParamChecks {
   public static void verify(ParamMap params) {
   }
}
