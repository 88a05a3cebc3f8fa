/*
 * Fails at once with a NullPointerException carrying the argument's name when value is null.
 */
package common;

import java.util.Objects;

public final class Checks {
   public static void notNull(Object value, String name) {
      Objects.requireNonNull(value, name);
   }
}
