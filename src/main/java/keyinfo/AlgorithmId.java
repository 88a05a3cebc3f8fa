package keyinfo;

import encoding.ObjectId;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import sphincs.SphincsKeyParams;

/**
 * An AlgorithmIdentifier: the algorithm's id with optional parameters.
 */
public final class AlgorithmId
{
    public final AlgorithmIdentifier value;

    public AlgorithmId(ObjectId algorithm)
    {
        value = new AlgorithmIdentifier(new ASN1ObjectIdentifier(algorithm.id));
    }

    public AlgorithmId(ObjectId algorithm, SphincsKeyParams params)
    {
        value = new AlgorithmIdentifier(new ASN1ObjectIdentifier(algorithm.id), params.value);
    }
}
