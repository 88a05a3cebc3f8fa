package app.tbs.download;

/**
 * One document to PDF conversion; PdfUtil makes a fresh one per call.
 */
public class ConvertSession {
}
