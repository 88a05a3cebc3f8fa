package sphincs;

import encoding.ObjectId;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

public final class AlgorithmIds
{
    public static final ObjectId sphincs256 = new ObjectId(BCObjectIdentifiers.sphincs256.getId());
}
