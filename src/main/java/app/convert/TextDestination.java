/*
 * An immutable record of an opened text destination; all three values are fixed at construction
 * and exposed as public final fields.
 */
package app.convert;

/** An RTF destination that takes text: the group it opened in, its control word and its type. */
public class TextDestination {
   public final GroupFrame frame;
   public final int controlWord;
   public final int type;

   public TextDestination(GroupFrame frame, int controlWord, int type) {
      this.frame = frame;
      this.controlWord = controlWord;
      this.type = type;
   }
}
