/*
 * Wraps BouncyCastle SPHINCS-256 public key parameters as a java.security PublicKey together with
 * the tree digest OID. equals and hashCode use only that OID and the raw key bytes. getEncoded
 * returns a DER X.509 SubjectPublicKeyInfo, built by the BouncyCastle factory or by hand.
 */
package keys;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

public final class SphincsPublicKey implements PublicKey, Key
{
    /**
     * Both fields are public and transient: default Java serialization skips them, and they must
     * be set before equals, hashCode or getEncoded is called, since each dereferences them.
     */
    public transient ASN1ObjectIdentifier treeDigest;
    public transient SPHINCSPublicKeyParameters keyData;

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPublicKey)
        {
            SphincsPublicKey other = (SphincsPublicKey)o;

            // Contents of the key byte arrays are compared, not their identities; a non-null
            // treeDigest is needed on this side only.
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
        // For example, a key-bytes hash of 10 and a digest id hash of 4 give 10 * 37 + 4 = 374.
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
        // Names the format of the bytes returned by getEncoded, a SubjectPublicKeyInfo structure.
        return "X.509";
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            SubjectPublicKeyInfo keyInfo;

            // When a digest name is present, SubjectPublicKeyInfoFactory builds the structure. Otherwise
            // it is built here from the sphincs256 id, with treeDigest wrapped as parameters.
            if (keyData.getTreeDigest() != null)
            {
                keyInfo = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyData);
            }
            else
            {
                AlgorithmIdentifier algId = new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(treeDigest)));

                // This constructor places the raw key bytes in the structure's bit string.
                keyInfo = new SubjectPublicKeyInfo(algId, keyData.getKeyData());
            }

            return keyInfo.getEncoded();
        }
        catch (IOException e)
        {
            // Returns null on an encoding failure, so callers must handle a missing encoding.
            return null;
        }
    }
}
