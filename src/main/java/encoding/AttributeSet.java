package encoding;

import org.bouncycastle.asn1.ASN1Set;

/**
 * The attributes of a private key, as a SET OF Attribute.
 */
public final class AttributeSet
{
    public ASN1Set value;
}
