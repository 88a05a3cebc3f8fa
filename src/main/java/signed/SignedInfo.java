/*
 * Holds one attribute table reference that cannot be reassigned after construction.
 */
package signed;

import attrs.AttributeTable;

/**
 * A signer's information, with its signed attributes.
 */
public class SignedInfo {
    public final AttributeTable attributes;

    public SignedInfo(AttributeTable attributes) {
        this.attributes = attributes;
    }
}
