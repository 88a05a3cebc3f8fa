package asn1;

/**
 * An ASN.1 value in its primitive (encodable) form.
 */
public abstract class Asn1Primitive extends Asn1Object {
}
