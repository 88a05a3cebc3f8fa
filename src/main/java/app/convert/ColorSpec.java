package app.convert;

/** A colour as given in the document, resolved against a render context when drawn. */
public class ColorSpec {
   public final int argb;

   public ColorSpec(int argb) {
      this.argb = argb;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ColorSpec && ((ColorSpec) other).argb == argb;
   }

   @Override
   public int hashCode() {
      return argb;
   }
}
