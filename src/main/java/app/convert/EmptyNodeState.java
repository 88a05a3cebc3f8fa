/*
 * A NodeState subclass that adds no fields or behaviour.
 */
package app.convert;

public class EmptyNodeState extends NodeState {
}
