/*
 * Typed element whose kind code is always 9.
 */
package app.convert;

public final class ConstantNineType extends TypedElement {
    public ConstantNineType() {
    }

    @Override
    public final int getKindCode() {
        return 9;
    }
}
