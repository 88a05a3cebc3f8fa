/*
 * Takes a session, a source and a listener and keeps none of them; execute returns at once, and
 * the listener is never called.
 */
package task;

import app.tbs.download.ConvertSession;

import com.valtaza.pdf.lib.model.IText2PdfListener;

/**
 * Document to PDF. Only PdfUtil's private doc2Pdf builds it and nothing calls that, so it
 * converts nothing.
 */
public class DocToPdfTask {
    public DocToPdfTask(ConvertSession session, DocSource docSource, IText2PdfListener listener) {
    }

    public void execute() {
    }
}
