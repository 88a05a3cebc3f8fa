/*
 * Empty attribute holder with no fields or behaviour.
 */
package view;

public class PageAttr {
}
