/*
 * Mail-merge recipients kept in order; append does the same as add.
 */
package app.convert;

import java.util.ArrayList;

public class RecipientList extends ArrayList<ByteSpanState> {
   public void append(ByteSpanState recipient) {
      add(recipient);
   }
}
