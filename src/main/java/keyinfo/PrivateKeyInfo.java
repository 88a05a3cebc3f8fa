package keyinfo;

import encoding.AdHolder;
import encoding.AttributeSet;

import java.io.IOException;

import org.bouncycastle.asn1.DEROctetString;

/**
 * A PKCS#8 PrivateKeyInfo.
 */
public final class PrivateKeyInfo extends AdHolder
{
    public PrivateKeyInfo(AlgorithmId algorithm, byte[] keyBytes, AttributeSet attributes) throws IOException
    {
        super(new org.bouncycastle.asn1.pkcs.PrivateKeyInfo(algorithm.value, new DEROctetString(keyBytes), attributes == null ? null : attributes.value));
    }
}
