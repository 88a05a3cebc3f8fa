/*
 * An empty numbering table type.
 */
package app.convert;

public class NumberingTable {
}
