package rosstandart;

import asn1.ObjectId;

/**
 * Rosstandart (TC 26) GOST 2012 identifiers (1.2.643.7.1).
 */
public class RosstandartOids {
    public static final ObjectId gost2012Key256 = new ObjectId("1.2.643.7.1.1.1.1");
    public static final ObjectId gost2012Key512 = new ObjectId("1.2.643.7.1.1.1.2");
    public static final ObjectId gost2012Digest256 = new ObjectId("1.2.643.7.1.1.2.2");
    public static final ObjectId gost2012Digest512 = new ObjectId("1.2.643.7.1.1.2.3");
    public static final ObjectId gost2012Sig256 = new ObjectId("1.2.643.7.1.1.3.2");
    public static final ObjectId gost2012Sig512 = new ObjectId("1.2.643.7.1.1.3.3");
}
