/*
 * Shared parser instances: one annotation parser and one anonymous element parser for runs.
 */
package app.convert;

public final class ObjectParsers {
   public static final AnnotationParser ANNOTATIONS = new AnnotationParser();
   public static final ElementParser RUN = new ElementParser() {
   };
}
