package x9;

import asn1.ObjectId;

/**
 * ANSI X9.57 and X9.62 algorithm identifiers.
 */
public class X9Oids {
    public static final ObjectId dsa = new ObjectId("1.2.840.10040.4.1");
    public static final ObjectId dsaSha1 = new ObjectId("1.2.840.10040.4.3");
    public static final ObjectId ecdsaSha1 = new ObjectId("1.2.840.10045.4.1");
    public static final ObjectId ecdsaSha224 = new ObjectId("1.2.840.10045.4.3.1");
    public static final ObjectId ecdsaSha256 = new ObjectId("1.2.840.10045.4.3.2");
    public static final ObjectId ecdsaSha384 = new ObjectId("1.2.840.10045.4.3.3");
    public static final ObjectId ecdsaSha512 = new ObjectId("1.2.840.10045.4.3.4");
}
