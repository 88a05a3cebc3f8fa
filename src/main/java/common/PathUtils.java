/*
 * Rewrites a path with forward slashes and resolves dot segments as text only: a\b\..\c gives a/c.
 */
package common;

import java.util.ArrayList;

public final class PathUtils {
   /** Forward slashes, with "." and "name/.." steps taken out. */
   public static String normalize(String path) {
      ArrayList<String> parts = new ArrayList<>();
      for (String part : path.replace('\\', '/').split("/", -1)) {
         // A .. is kept when nothing precedes it, or when it follows another .. or an empty part,
         // so ../x and /.. stay as they are.
         if (part.equals("..") && !parts.isEmpty() && !parts.get(parts.size() - 1).equals("..") && !parts.get(parts.size() - 1).isEmpty()) {
            parts.remove(parts.size() - 1);
         } else if (!part.equals(".")) {
            parts.add(part);
         }
      }
      return String.join("/", parts);
   }
}
