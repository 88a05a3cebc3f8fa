// Stand-in for Cherry DocViewer's DocView (library not served): a plain view that shows the name of the document given.
package com.cherry.lib.doc.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DocView extends FrameLayout {
    private final TextView title;
    public String docUrl;

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title);
    }

    /**
     * Takes a local path or a URL of the document to show.
     */
    public void openDoc(Activity activity, String docUrl, int docSourceType, int fileType, boolean viewPdfInPage, int engine) {
        // Only docUrl is read, while the library also uses the other arguments to pick a viewer.
        this.docUrl = docUrl;
        title.setText(docUrl.substring(docUrl.lastIndexOf('/') + 1));
    }

    public View a(int id) {
        return findViewById(id);
    }
}
