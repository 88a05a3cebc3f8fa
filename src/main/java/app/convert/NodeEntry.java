/*
 * An empty entry object that NodeBase.createEntry makes and handleEvent receives.
 */
package app.convert;

public class NodeEntry {
}
