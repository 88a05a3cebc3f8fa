/*
 * Wraps BouncyCastle SPHINCS-256 private key parameters as a java.security PrivateKey, along with
 * the tree digest OID and an optional attribute set. Equality and hashing compare only the digest
 * OID and the raw key bytes. getEncoded builds a PKCS#8 PrivateKeyInfo in one of two ways,
 * depending on whether the parameters carry a digest name.
 */
package keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

public final class SphincsPrivateKey implements PrivateKey, Key
{
    /**
     * The fields are public and set from outside; equals, hashCode and getEncoded dereference
     * treeDigest and keyData, so both must be non-null before any of them is called.
     */
    public transient ASN1ObjectIdentifier treeDigest;
    public transient SPHINCSPrivateKeyParameters keyData;
    /**
     * Passed unchanged to whichever of the two encoding paths runs.
     */
    public transient ASN1Set attributes;

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPrivateKey)
        {
            SphincsPrivateKey other = (SphincsPrivateKey)o;

            // Arrays.equals compares contents, so two instances holding equal key bytes and the
            // same digest OID are equal even when the arrays are distinct.
            if ((treeDigest.equals(other.treeDigest) && Arrays.equals(keyData.getKeyData(), other.keyData.getKeyData())))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // For example, a key-bytes hash of 5 and a digest id hash of 2 give 5 * 37 + 2 = 187.
        int digestIdHash = treeDigest.getId().hashCode();

        // The hash combines the hash of the key bytes, multiplied by 37, with the hash of the
        // tree digest id.
        return Arrays.hashCode(keyData.getKeyData()) * 37 + digestIdHash;
    }

    @Override
    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    @Override
    public final String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            String digestName = keyData.getTreeDigest();

            // Without a digest name the tree digest is the one treeDigest names, as in the public key.
            if (digestName == null)
            {
                return new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(treeDigest))), new DEROctetString(keyData.getKeyData()), attributes).getEncoded();
            }

            return PrivateKeyInfoFactory.createPrivateKeyInfo(keyData, attributes).getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure yields null instead of an exception, so callers must check for
            // null.
            return null;
        }
    }
}
