/*
 * An ordered, growable list of shape nodes with no behaviour beyond ArrayList's.
 */
package app.convert;

import java.util.ArrayList;

public class ShapeList extends ArrayList<ShapeNode> {
}
