/*
 * Holds an Asian layout's id, its vertical and combine flags and a bracket code.
 */
package app.convert;

public class AsianLayout {
   public int id;
   public boolean vert;
   public boolean vertCompress;
   public boolean combine;
   public int combineBrackets;
}
