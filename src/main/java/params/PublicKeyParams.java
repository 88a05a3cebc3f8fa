package params;

/**
 * The key bytes of a SPHINCS-256 public key and the name of its tree digest ("SHA3-256" or "SHA-512/256").
 */
public final class PublicKeyParams
{
    public byte[] keyBytes;
    public String digestName;
}
