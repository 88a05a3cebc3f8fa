/*
 * A field that reports a switch type for a given switch name.
 */
package app.convert;

public interface SwitchedField {
   int getSwitchType(String name);
}
