/*
 * An empty class with no fields or methods, usable only as a type.
 */
package model;

public class Document {
}
