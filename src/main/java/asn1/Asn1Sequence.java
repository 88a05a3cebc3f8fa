package asn1;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import iteration.ElementIterator;

/**
 * ASN.1 SEQUENCE: its DER form is tag 0x30, the definite length, then each element's encoding.
 */
public class Asn1Sequence extends Asn1Primitive {
    private final Asn1Encodable[] elements;

    public Asn1Sequence(Asn1Encodable... elements) {
        this.elements = elements.clone();
    }

    public static Iterable<Object> elements(Asn1Sequence sequence) {
        return new Iterable<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return new ElementIterator(sequence.elements);
            }
        };
    }

    @Override
    public byte[] getEncoded(String encoding) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Asn1Encodable element : elements) {
            byte[] data = element.toPrimitive().getEncoded(encoding);
            body.write(data, 0, data.length);
        }
        int length = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x30);
        if (length < 0x80) {
            out.write(length);
        } else {
            int count = 0;
            for (int l = length; l > 0; l >>>= 8) {
                count++;
            }
            out.write(0x80 | count);
            for (int i = count - 1; i >= 0; i--) {
                out.write(length >>> (i * 8));
            }
        }
        byte[] data = body.toByteArray();
        out.write(data, 0, data.length);
        return out.toByteArray();
    }
}
