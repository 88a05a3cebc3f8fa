package com.valtaza.pdf.lib.model;

/**
 * Listener of the document to PDF path, which nothing calls yet.
 */
public interface IText2PdfListener {
}
