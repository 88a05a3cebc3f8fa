package encoding;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Object;

/**
 * Holds an ASN.1 structure and gives its DER encoding.
 */
public class AdHolder
{
    private final ASN1Object value;

    public AdHolder(ASN1Object value)
    {
        this.value = value;
    }

    public byte[] encode() throws IOException
    {
        return value.getEncoded(ASN1Encoding.DER);
    }
}
