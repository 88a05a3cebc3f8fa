/*
 * Gives each story a type code and its own node tree, which is created with the story and never
 * replaced.
 */
package app.convert;

/** A run of document content (body, notes, headers) and its node tree. */
public class Story implements StoryOwner {
   public int storyType;
   public final NodeTree tree = new NodeTree();

   public int getStoryType() {
      return storyType;
   }

   public NodeTree getNodeTree() {
      return tree;
   }
}
