/*
 * Border property group with horizontal and vertical Border values and a visibility flag,
 * identified by type id 13.
 */
package app.convert;

public final class BorderProperties extends PropertyGroup {

	public Border horizontalBorder = Border.HORIZONTAL;
	
	public Border verticalBorder = Border.VERTICAL;
	
	public boolean visible;


	@Override
	public final int getTypeId() {
		return 13;
	}
	
	@Override
	public final Object cloneSafe() {
		try {
			return clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);  // Should never happen.
		}
	}
    
	
	@Override
	public final PropertyGroup copy() {
		// clone() alone leaves both Border fields shared with the original, so the copy replaces
		// each with its own copy() result.
		BorderProperties result = (BorderProperties) cloneSafe();
		result.horizontalBorder = horizontalBorder.copy();
		result.verticalBorder = verticalBorder.copy();
		return result;
	}
	
}
