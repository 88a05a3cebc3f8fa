/*
 * Text destination that only passes its frame, control word and type on to TextDestination.
 */
package app.convert;

public final class DefaultDestination extends TextDestination {

	public DefaultDestination(GroupFrame f, int controlWord, int type) {
		super(f, controlWord, type);
	}

}
