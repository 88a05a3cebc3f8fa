package oiw;

import asn1.ObjectId;

/**
 * OIW Security SIG algorithm identifiers (1.3.14.3.2).
 */
public class OiwOids {
    public static final ObjectId md4WithRsa = new ObjectId("1.3.14.3.2.2");
    public static final ObjectId md5WithRsa = new ObjectId("1.3.14.3.2.3");
    public static final ObjectId md4WithRsaEncryption = new ObjectId("1.3.14.3.2.4");
    public static final ObjectId sha1 = new ObjectId("1.3.14.3.2.26");
    public static final ObjectId dsaSha1 = new ObjectId("1.3.14.3.2.27");
    public static final ObjectId sha1WithRsa = new ObjectId("1.3.14.3.2.29");
}
