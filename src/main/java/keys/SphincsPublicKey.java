package keys;

import keyinfo.AlgorithmId;
import keyinfo.PublicKeyInfo;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import encoding.AdHolder;
import encoding.ObjectId;

import params.PublicKeyParams;

import sphincs.AlgorithmIds;
import sphincs.SphincsKeyParams;

import util.KeyUtils;

public final class SphincsPublicKey implements PublicKey, Key
{
    /**
     * These fields are transient, so default Java serialization leaves them out.
     */
    public transient ObjectId treeDigest;
    public transient PublicKeyParams        keyData;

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

            // Two keys are equal only when their parameters match and their key bytes are
            // identical, compared on copies.
            if ((treeDigest.matches(other.treeDigest) && Arrays.equals(KeyUtils.copy(keyData.keyBytes), KeyUtils.copy(other.keyData.keyBytes))))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        int digestIdHash = treeDigest.id.hashCode();

        // The hash combines the hash of the key bytes, multiplied by 37, with the hash of the
        // tree digest id.
        return KeyUtils.hash(KeyUtils.copy(keyData.keyBytes)) * 37 + digestIdHash;
    }

    @Override
    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    @Override
    public final String getFormat()
    {
        return "X.509";
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            AdHolder keyInfo;

            // When a digest name is present, KeyUtils builds the structure. Otherwise it is built
            // here from the sphincs256 id, with treeDigest wrapped as parameters.
            if (keyData.digestName != null)
            {
                keyInfo = KeyUtils.toPublicKeyInfo(keyData);
            }
            else
            {
                AlgorithmId algId = new AlgorithmId(AlgorithmIds.sphincs256, new SphincsKeyParams(new AlgorithmId(treeDigest)));

                // The key bytes are copied before being placed in the info structure.
                keyInfo = new PublicKeyInfo(algId, KeyUtils.copy(keyData.keyBytes));
            }

            return keyInfo.encode();
        }
        catch (IOException e)
        {
            // On an encoding failure this returns null instead of throwing, so callers must check
            // for null.
            return null;
        }
    }
}
