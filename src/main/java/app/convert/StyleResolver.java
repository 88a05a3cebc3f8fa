/*
 * Maps labels to resolved styles.
 */
package app.convert;

import java.util.HashMap;

/** The diagram's styles by label; an unknown label gets an empty style. */
public class StyleResolver {
   public final HashMap<Object, ResolvedStyle> styles = new HashMap<>();

   public ResolvedStyle resolve(Object label) {
      // A fresh ResolvedStyle is built on every call; for an unknown label it is not stored, so
      // any edits to it are lost.
      return styles.getOrDefault(label, new ResolvedStyle());
   }
}
