package asn1;

/**
 * Base of the ASN.1 values.
 */
public abstract class Asn1Object implements Asn1Encodable {

    @Override
    public Asn1Object toPrimitive() {
        return this;
    }

    /**
     * The value's encoding ("DER") with tag and length.
     */
    public abstract byte[] getEncoded(String encoding);
}
