/*
 * An empty options object that is passed in when a measured frame is built.
 */
package app.convert;

public class MeasureOptions {
}
