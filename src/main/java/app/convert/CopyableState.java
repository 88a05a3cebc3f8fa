/*
 * Abstract base for state objects that return a copy of themselves through copy().
 */
package app.convert;

public abstract class CopyableState {
   public abstract CopyableState copy();
}
