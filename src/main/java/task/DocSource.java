/*
 * An immutable pair of a document's name with extension and its content Uri, passed around as one
 * value.
 */
package task;

import android.net.Uri;

/**
 * A document to convert: its display name (may be null) and its Uri.
 */
public class DocSource {
    public final String nameWithExt;
    public final Uri uri;

    public DocSource(String nameWithExt, Uri uri) {
        this.nameWithExt = nameWithExt;
        this.uri = uri;
    }
}
