/*
 * An empty state object that node listeners and default states use.
 */
package app.convert;

public class NodeState {
}
