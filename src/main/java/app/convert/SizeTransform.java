/*
 * Maps a size through a transform; the code returns the size unchanged.
 */
package app.convert;

/** Stand-in: the size is kept as given. */
public final class SizeTransform {
   public static long apply(long size, Object transform) {
      return size;
   }
}
