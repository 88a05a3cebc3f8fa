/*
 * An empty class with no fields or methods.
 */
package app.convert;

public class TrackOwner {
}
