package cryptopro;

import asn1.ObjectId;

/**
 * CryptoPro GOST algorithm identifiers (1.2.643.2.2).
 */
public class CryptoProOids {
    public static final ObjectId gost2001WithGost3410 = new ObjectId("1.2.643.2.2.3");
    public static final ObjectId gost94WithGost3410 = new ObjectId("1.2.643.2.2.4");
    public static final ObjectId gost3411 = new ObjectId("1.2.643.2.2.9");
    public static final ObjectId ecgost3410 = new ObjectId("1.2.643.2.2.19");
    public static final ObjectId gost3410 = new ObjectId("1.2.643.2.2.20");
}
