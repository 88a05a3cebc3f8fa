package util;

import encoding.AdHolder;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import params.PublicKeyParams;

public final class KeyUtils
{
    public static byte[] copy(byte[] data)
    {
        return data == null ? null : data.clone();
    }

    public static int hash(byte[] data)
    {
        return Arrays.hashCode(data);
    }

    /**
     * The SubjectPublicKeyInfo of a key whose tree digest is named.
     */
    public static AdHolder toPublicKeyInfo(PublicKeyParams params) throws IOException
    {
        return new AdHolder(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(new SPHINCSPublicKeyParameters(params.keyBytes, params.digestName)));
    }
}
