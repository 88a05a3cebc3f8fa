/*
 * Public mutable fields; the seven spacing values stay 0 until they are set.
 */
package view;

/** A paragraph's layout attributes in pixels; -1 means no list or bullet. */
public class ParaAttr {
   public int leftIndent, rightIndent, spaceBefore, spaceAfter, firstLineIndent, hangingPos, bulletOffset;
   public int listId = -1;
   public int listLevel = -1;
   public int pgBulletIndex = -1;
}
