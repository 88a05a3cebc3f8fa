package x509;

import asn1.ObjectId;

/**
 * X.509 algorithm identifiers (2.5.8).
 */
public class X509Oids {
    public static final ObjectId rsaEncryption = new ObjectId("2.5.8.1.1");
}
