package gm;

import asn1.ObjectId;

/**
 * Chinese GM/T SM2 and SM3 identifiers (1.2.156.10197.1).
 */
public class GmOids {
    public static final ObjectId sm3 = new ObjectId("1.2.156.10197.1.401");
    public static final ObjectId sm2Sm3 = new ObjectId("1.2.156.10197.1.501");
    public static final ObjectId sm2Sha256 = new ObjectId("1.2.156.10197.1.503");
}
