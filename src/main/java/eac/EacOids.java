package eac;

import asn1.ObjectId;

/**
 * BSI TR-03110 terminal authentication signature identifiers (0.4.0.127.0.7.2.2.2).
 */
public class EacOids {
    public static final ObjectId rsaSha1 = new ObjectId("0.4.0.127.0.7.2.2.2.1.1");
    public static final ObjectId rsaSha256 = new ObjectId("0.4.0.127.0.7.2.2.2.1.2");
    public static final ObjectId rsaPssSha1 = new ObjectId("0.4.0.127.0.7.2.2.2.1.3");
    public static final ObjectId rsaPssSha256 = new ObjectId("0.4.0.127.0.7.2.2.2.1.4");
    public static final ObjectId ecdsaSha1 = new ObjectId("0.4.0.127.0.7.2.2.2.2.1");
    public static final ObjectId ecdsaSha224 = new ObjectId("0.4.0.127.0.7.2.2.2.2.2");
    public static final ObjectId ecdsaSha256 = new ObjectId("0.4.0.127.0.7.2.2.2.2.3");
    public static final ObjectId ecdsaSha384 = new ObjectId("0.4.0.127.0.7.2.2.2.2.4");
    public static final ObjectId ecdsaSha512 = new ObjectId("0.4.0.127.0.7.2.2.2.2.5");
}
