package bsi;

import asn1.ObjectId;

/**
 * BSI TR-03111 plain ECDSA signature identifiers (0.4.0.127.0.7.1.1.4.1).
 */
public class BsiOids {
    public static final ObjectId plainEcdsaSha1 = new ObjectId("0.4.0.127.0.7.1.1.4.1.1");
    public static final ObjectId plainEcdsaSha224 = new ObjectId("0.4.0.127.0.7.1.1.4.1.2");
    public static final ObjectId plainEcdsaSha256 = new ObjectId("0.4.0.127.0.7.1.1.4.1.3");
    public static final ObjectId plainEcdsaSha384 = new ObjectId("0.4.0.127.0.7.1.1.4.1.4");
    public static final ObjectId plainEcdsaSha512 = new ObjectId("0.4.0.127.0.7.1.1.4.1.5");
    public static final ObjectId plainEcdsaRipemd160 = new ObjectId("0.4.0.127.0.7.1.1.4.1.6");
}
