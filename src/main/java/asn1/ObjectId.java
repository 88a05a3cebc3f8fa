package asn1;

/**
 * An ASN.1 object identifier in dotted form, e.g. "1.2.840.113549.1.1.1".
 */
public class ObjectId {
    private final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectId && id.equals(((ObjectId) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
