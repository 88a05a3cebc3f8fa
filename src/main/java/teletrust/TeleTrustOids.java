package teletrust;

import asn1.ObjectId;

/**
 * TeleTrusT algorithm identifiers (1.3.36.3).
 */
public class TeleTrustOids {
    public static final ObjectId ripemd160 = new ObjectId("1.3.36.3.2.1");
    public static final ObjectId ripemd128 = new ObjectId("1.3.36.3.2.2");
    public static final ObjectId ripemd256 = new ObjectId("1.3.36.3.2.3");
    public static final ObjectId rsaSignature = new ObjectId("1.3.36.3.3.1");
    public static final ObjectId rsaRipemd160 = new ObjectId("1.3.36.3.3.1.2");
    public static final ObjectId rsaRipemd128 = new ObjectId("1.3.36.3.3.1.3");
    public static final ObjectId rsaRipemd256 = new ObjectId("1.3.36.3.3.1.4");
}
