/*
 * Plain fields for mail merge, with the odso settings in one nested object created along with it.
 */
package app.convert;

/** The mail-merge settings of a document. */
public class DocumentData {
   public int mainDocumentType, activeRecord, checkErrors, dataType, destination;
   public String addressFieldName, connectString, dataSource, headerSource, mailSubject, query;
   public boolean doNotSuppressBlankLines, linkToQuery, mailAsAttachment, viewMergedData;
   public final OdsoState odso = new OdsoState();
}
