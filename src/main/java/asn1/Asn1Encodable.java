package asn1;

/**
 * Anything that has an ASN.1 primitive form.
 */
public interface Asn1Encodable {
    Asn1Object toPrimitive();
}
