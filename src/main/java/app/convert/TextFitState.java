/*
 * Holds a cache, which starts as a new common.IntCache, and an owner.
 */
package app.convert;

public class TextFitState {
   public Object cache = new common.IntCache();
   public Object owner;
}
