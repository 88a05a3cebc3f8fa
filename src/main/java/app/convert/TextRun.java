/*
 * A run of text that gets its own fresh run-properties object when created.
 */
package app.convert;

public class TextRun {
   public String text;
   public RunProperties runProperties = new RunProperties();

   public TextRun(String text) {
      this.text = text;
   }

   public RunProperties getRunProperties() {
      return runProperties;
   }
}
