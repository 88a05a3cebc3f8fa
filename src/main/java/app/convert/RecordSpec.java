/*
 * An abstract record layout that reports its size.
 */
package app.convert;

public abstract class RecordSpec {
   public abstract int size();
}
