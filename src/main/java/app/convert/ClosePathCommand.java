/*
 * A path segment that closes the current figure; it has no data.
 */
package app.convert;

public class ClosePathCommand extends PathCommand {
}
