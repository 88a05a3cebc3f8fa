/*
 * Groups a part's relations, style sheet and numbering table with its document, header and footer
 * references and a dirty flag that starts false.
 */
package app.convert;

public final class StyledPart extends BaseStyle {
   public final RelationList relations = new RelationList(16);
   public final StyleSheet styles = new StyleSheet();
   public final NumberingTable numbering = new NumberingTable();
   public DocumentPart document;
   public PartReference headerPart;
   public PartReference footerPart;
   public boolean dirty = false;
}
