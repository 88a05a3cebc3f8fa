/*
 * Checks that SphincsPublicKey and SphincsPrivateKey encode SPHINCS-256 key data in a form Bouncy
 * Castle's key factories can decode. A fresh key pair is generated with a SHA-512/256 tree digest.
 * Its raw bytes are wrapped again twice: once with the digest name given and once with null. Both
 * times the decoded keys must give back the same bytes and report SHA-512/256, taking the digest
 * from the encoding.
 */
package keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SHA512tDigest;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256KeyGenerationParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256KeyPairGenerator;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.junit.Test;

public class SphincsKeyEncodeTest {

    @Test
    public void encodesKeyPairThatBouncyCastleDecodes() throws Exception {
        SPHINCS256KeyPairGenerator generator = new SPHINCS256KeyPairGenerator();
        // SHA512tDigest(256) is SHA-512/256, the same digest as the id_sha512_256 identifier set
        // on the keys below.
        generator.init(new SPHINCS256KeyGenerationParameters(new SecureRandom(), new SHA512tDigest(256)));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        // The raw key bytes are taken once, so every round of the loop wraps the same data.
        byte[] pubBytes = ((SPHINCSPublicKeyParameters) pair.getPublic()).getKeyData();
        byte[] privBytes = ((SPHINCSPrivateKeyParameters) pair.getPrivate()).getKeyData();
        ASN1ObjectIdentifier treeDigest = NISTObjectIdentifiers.id_sha512_256;

        // with the digest named, and without it (then the treeDigest field names it)
        for (String digestName : new String[] {"SHA-512/256", null}) {
            SphincsPublicKey pub = new SphincsPublicKey();
            pub.treeDigest = treeDigest;
            pub.keyData = new SPHINCSPublicKeyParameters(pubBytes, digestName);
            SphincsPrivateKey priv = new SphincsPrivateKey();
            priv.treeDigest = treeDigest;
            // With digestName null the parameters carry no digest name, so the only place the
            // digest can come from is the treeDigest field.
            priv.keyData = new SPHINCSPrivateKeyParameters(privBytes, digestName);

            // Round trip: getEncoded gives the encoded key, and the library's factory must be able
            // to parse it back into SPHINCS parameters.
            SPHINCSPublicKeyParameters pubBack = (SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(pub.getEncoded());
            SPHINCSPrivateKeyParameters privBack = (SPHINCSPrivateKeyParameters) PrivateKeyFactory.createKey(priv.getEncoded());
            assertArrayEquals(pubBytes, pubBack.getKeyData());
            assertArrayEquals(privBytes, privBack.getKeyData());
            // Both rounds must decode to SHA-512/256, which shows the digest is carried by the
            // encoding and not by the parameters passed in.
            assertEquals("SHA-512/256", pubBack.getTreeDigest());
            assertEquals("SHA-512/256", privBack.getTreeDigest());
        }
    }
}
