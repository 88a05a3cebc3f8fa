package keyinfo;

import encoding.AdHolder;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * An X.509 SubjectPublicKeyInfo.
 */
public final class PublicKeyInfo extends AdHolder
{
    public PublicKeyInfo(AlgorithmId algorithm, byte[] keyBytes)
    {
        super(new SubjectPublicKeyInfo(algorithm.value, keyBytes));
    }
}
