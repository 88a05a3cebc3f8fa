package sphincs;

import keyinfo.AlgorithmId;

import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;

/**
 * The SPHINCS-256 key parameters: the tree digest's algorithm.
 */
public final class SphincsKeyParams
{
    public final SPHINCS256KeyParams value;

    public SphincsKeyParams(AlgorithmId treeDigest)
    {
        value = new SPHINCS256KeyParams(treeDigest.value);
    }
}
