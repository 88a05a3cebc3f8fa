package encoding;

/**
 * An object identifier in dotted form.
 */
public final class ObjectId
{
    public final String id;

    public ObjectId(String id)
    {
        this.id = id;
    }

    public boolean matches(ObjectId other)
    {
        return other != null && id.equals(other.id);
    }
}
