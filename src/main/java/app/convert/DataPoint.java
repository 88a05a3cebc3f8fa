/*
 * copy returns a shallow clone; the catch cannot trigger, since the class is Cloneable.
 */
package app.convert;

/** One chart data point. */
public class DataPoint implements Cloneable {
   public DataPoint copy() {
      try {
         return (DataPoint) clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
