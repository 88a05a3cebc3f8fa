/*
 * Builds a model whose root keeps a raw list of frames, and formats frames on request.
 */
package app.convert;

import java.util.ArrayList;

/** Stand-in for the document view: it keeps the frames added to it and formats a frame's lines. */
public class DocumentView {
   public final Model model = new Model();

   public Model getModel() {
      return model;
   }

   public Formatter getFormatter(boolean create) {
      // Makes a new Formatter on each call, so formatters share no state.
      return new Formatter();
   }

   public static class Model {
      public final Root root = new Root();

      public Root getRoot() {
         return root;
      }
   }

   public static class Root {
      /**
       * A raw list: its elements are unchecked, so callers cast what they read.
       */
      public final ArrayList frames = new ArrayList();

      public ArrayList getFrames() {
         return frames;
      }
   }

   public static class Formatter {
      public FormattedFrame format(TextFrame frame) {
         return new FormattedFrame(frame);
      }
   }
}
