/*
 * Keeps the value names in a fixed order, with both camel-case and hyphenated spellings of several
 * of them. Inserting or reordering entries shifts the positions that the switches test.
 */
package app.convert;

/** Mail-merge value names; MailMergeReader's switches test their positions. */
public final class MailMergeValues {
   public static final util.StringTable table = new util.StringTable(new String[]{
         "catalog", "email", "envelopes", "fax", "formLetters", "form-letters", "mailingLabels", "mailing-labels", "newDocument", "new-document",
         "printer", "database", "access", "native", "word", "odbc", "sql", "query", "oledb", "spreadsheet", "excel", "textFile", "text-file",
         "addressBook", "document1", "document2", "legacy", "master", "text", "null", "none"});
}
