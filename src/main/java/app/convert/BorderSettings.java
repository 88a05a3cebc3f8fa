/*
 * Plain fields filled from a record; no decoding happens here.
 */
package app.convert;

/** The Asian layout as a .doc record gives it: flag bits, bracket mode and id. */
public class BorderSettings {
   public boolean bit0Set;
   public boolean bit1Set;
   public boolean bit12Set;
   public int mode;
   public int value;
}
