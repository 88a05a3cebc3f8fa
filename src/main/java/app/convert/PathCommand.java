/*
 * The abstract base of the move, line and quadratic curve path commands.
 */
package app.convert;

public abstract class PathCommand {
}
