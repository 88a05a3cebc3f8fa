/*
 * Fields keep their Java defaults until they are set: colDelim is the zero char, fHdr is false and
 * the strings are null.
 */
package app.convert;

import java.util.ArrayList;
import java.util.List;

/** Office data source settings of a mail merge. */
public class OdsoState {
   public char colDelim;
   public boolean fHdr;
   public final List<FieldMapState> fieldMaps = new ArrayList<>();
   public final RecipientList recipients = new RecipientList();
   public String source, table, udl;
   public int type;
}
