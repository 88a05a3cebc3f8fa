package factory;

import encoding.AdHolder;
import encoding.AttributeSet;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import params.PrivateKeyParams;

public final class KeyInfoFactory
{
    /**
     * The PKCS#8 PrivateKeyInfo of a key whose tree digest is named.
     */
    public static AdHolder createKeyInfo(PrivateKeyParams params, AttributeSet attributes) throws IOException
    {
        return new AdHolder(PrivateKeyInfoFactory.createPrivateKeyInfo(new SPHINCSPrivateKeyParameters(params.keyBytes, params.digestName), attributes == null ? null : attributes.value));
    }
}
