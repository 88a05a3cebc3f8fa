package keys;

import encoding.AttributeSet;
import encoding.ObjectId;

import factory.KeyInfoFactory;

import keyinfo.AlgorithmId;
import keyinfo.PrivateKeyInfo;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import params.PrivateKeyParams;

import sphincs.AlgorithmIds;
import sphincs.SphincsKeyParams;

import util.KeyUtils;

public final class SphincsPrivateKey implements PrivateKey, Key
{
    /**
     * These fields are transient, so default Java serialization leaves them out.
     */
    public transient ObjectId treeDigest;
    public transient PrivateKeyParams         keyData;
    public transient AttributeSet               attributes;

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
        return "PKCS#8";
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            String digestName = keyData.digestName;

            // Without a digest name the tree digest is the one treeDigest names, as in the public key.
            if (digestName == null)
            {
                return new PrivateKeyInfo(new AlgorithmId(AlgorithmIds.sphincs256, new SphincsKeyParams(new AlgorithmId(treeDigest))), KeyUtils.copy(keyData.keyBytes), attributes).encode();
            }

            return KeyInfoFactory.createKeyInfo(keyData, attributes).encode();
        }
        catch (IOException e)
        {
            // On an encoding failure this returns null instead of throwing, so callers must check
            // for null.
            return null;
        }
    }
}
