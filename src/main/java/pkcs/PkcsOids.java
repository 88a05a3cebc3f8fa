package pkcs;

import asn1.ObjectId;

/**
 * PKCS #1 and RSADSI digest identifiers (1.2.840.113549).
 */
public class PkcsOids {
    public static final ObjectId rsaEncryption = new ObjectId("1.2.840.113549.1.1.1");
    public static final ObjectId md2WithRsa = new ObjectId("1.2.840.113549.1.1.2");
    public static final ObjectId md4WithRsa = new ObjectId("1.2.840.113549.1.1.3");
    public static final ObjectId md5WithRsa = new ObjectId("1.2.840.113549.1.1.4");
    public static final ObjectId sha1WithRsa = new ObjectId("1.2.840.113549.1.1.5");
    public static final ObjectId rsaPss = new ObjectId("1.2.840.113549.1.1.10");
    public static final ObjectId sha256WithRsa = new ObjectId("1.2.840.113549.1.1.11");
    public static final ObjectId sha384WithRsa = new ObjectId("1.2.840.113549.1.1.12");
    public static final ObjectId sha512WithRsa = new ObjectId("1.2.840.113549.1.1.13");
    public static final ObjectId sha224WithRsa = new ObjectId("1.2.840.113549.1.1.14");
    public static final ObjectId md2 = new ObjectId("1.2.840.113549.2.2");
    public static final ObjectId md4 = new ObjectId("1.2.840.113549.2.4");
    public static final ObjectId md5 = new ObjectId("1.2.840.113549.2.5");
}
