/*
 * Plain per-run character attributes; every field defaults to false or 0.
 */
package view;

public class CharAttr {
   public boolean bold;
   public boolean italic;
   public int fontSize;
   public int fontScale;
   public int fontColor;
}
