package nist;

import asn1.ObjectId;

/**
 * NIST hash and signature algorithm identifiers (2.16.840.1.101.3.4).
 */
public class NistOids {
    public static final ObjectId sha256 = new ObjectId("2.16.840.1.101.3.4.2.1");
    public static final ObjectId sha384 = new ObjectId("2.16.840.1.101.3.4.2.2");
    public static final ObjectId sha512 = new ObjectId("2.16.840.1.101.3.4.2.3");
    public static final ObjectId sha224 = new ObjectId("2.16.840.1.101.3.4.2.4");
    public static final ObjectId sha3_224 = new ObjectId("2.16.840.1.101.3.4.2.7");
    public static final ObjectId sha3_256 = new ObjectId("2.16.840.1.101.3.4.2.8");
    public static final ObjectId sha3_384 = new ObjectId("2.16.840.1.101.3.4.2.9");
    public static final ObjectId sha3_512 = new ObjectId("2.16.840.1.101.3.4.2.10");
    public static final ObjectId dsaSha224 = new ObjectId("2.16.840.1.101.3.4.3.1");
    public static final ObjectId dsaSha256 = new ObjectId("2.16.840.1.101.3.4.3.2");
    public static final ObjectId dsaSha384 = new ObjectId("2.16.840.1.101.3.4.3.3");
    public static final ObjectId dsaSha512 = new ObjectId("2.16.840.1.101.3.4.3.4");
    public static final ObjectId dsaSha3_224 = new ObjectId("2.16.840.1.101.3.4.3.5");
    public static final ObjectId dsaSha3_256 = new ObjectId("2.16.840.1.101.3.4.3.6");
    public static final ObjectId dsaSha3_384 = new ObjectId("2.16.840.1.101.3.4.3.7");
    public static final ObjectId dsaSha3_512 = new ObjectId("2.16.840.1.101.3.4.3.8");
    public static final ObjectId ecdsaSha3_224 = new ObjectId("2.16.840.1.101.3.4.3.9");
    public static final ObjectId ecdsaSha3_256 = new ObjectId("2.16.840.1.101.3.4.3.10");
    public static final ObjectId ecdsaSha3_384 = new ObjectId("2.16.840.1.101.3.4.3.11");
    public static final ObjectId ecdsaSha3_512 = new ObjectId("2.16.840.1.101.3.4.3.12");
    public static final ObjectId rsaSha3_224 = new ObjectId("2.16.840.1.101.3.4.3.13");
    public static final ObjectId rsaSha3_256 = new ObjectId("2.16.840.1.101.3.4.3.14");
    public static final ObjectId rsaSha3_384 = new ObjectId("2.16.840.1.101.3.4.3.15");
    public static final ObjectId rsaSha3_512 = new ObjectId("2.16.840.1.101.3.4.3.16");
}
