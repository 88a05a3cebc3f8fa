/*
 * Owns one DocumentView for its lifetime and hands it out.
 */
package app.convert;

public class DocumentController {
   public final DocumentView view = new DocumentView();

   public DocumentView getView() {
      return view;
   }
}
