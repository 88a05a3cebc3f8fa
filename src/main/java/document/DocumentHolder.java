/*
 * Holds a single untyped controller object in a public field.
 */
package document;

public class DocumentHolder {
   public Object controller;
}
