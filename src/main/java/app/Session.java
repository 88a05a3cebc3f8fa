/*
 * Holds the currently open document as an untyped object.
 */
package app;

public class Session {
   public Object document;
}
