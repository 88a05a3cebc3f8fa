/*
 * Span comment node, reporting type 4, whose text range comes lazily from the paragraph of its
 * parts' first anchor and is cached until invalidate. getSectionIndex gives 1, 2 or 3 for the
 * first, second or third part it is, else 0. deepClone is allowed only when cloneAllowed is set.
 * It clones the nodes from the range start up to the first end-kind node and relinks those clones
 * through a map from the originals. It then assembles them into the same story and links the first
 * node's clone and the new comment to each other.
 */
package app.convert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SpanComment extends CommentNode {
	public CommentParts sections;
	
	public boolean modified;
	
	public boolean cloneAllowed;
	
	public TextRange cachedRange;
	
	public int level;
	
	
	@Override
	public final boolean isSpan() {
		return true;
	}
	
	@Override
	public final int getCommentType() {
		return 4;
	}
	
	@Override
	public final TextRange getCachedRange() {
		// Without a paragraph nothing is cached and null is returned, so the lookup repeats on the
		// next call.
		if (cachedRange == null) {
			if (getParagraph() != null) {
				if (!(getParagraph().getStory() instanceof BodyStory)) { 
					if (!(getParagraph().getStory() instanceof NoteStory) && getParagraph().getStory().getStoryType() != 5 && getParagraph().getStory().getStoryType() != 3) {
						getParagraph().getStory();
					}
				}
				
				cachedRange = sections.first.getAnchor().getParagraph().getRange();
			}
		}
		
		return cachedRange;
	}
	
	@Override
	public final void invalidate() {
		cachedRange = null;
	}
	
	@Override
	public final int getSectionIndex() {
		return (this == sections.first ? 1 :
				this == sections.second ? 2 :
				this == sections.third ? 3 : 0);
	}

	
	@Override
	public final Node deepClone() {
		if (!cloneAllowed) {
			throw new IllegalStateException("Deep clone of SpanComment is not allowed.");
		}
		
		SpanComment clone = new SpanComment(0);
		copyInto(clone);
	
		clone.sections = new CommentParts();
		clone.sections.attach(clone, 1);
		
		clone.cloneAllowed = cloneAllowed;
		clone.level = level;
		
		NodeRange range = (NodeRange) this.getCachedRange();
		NodeCursor cursor = ((Story) range.owner).getNodeTree().newCursor();
		cursor.moveTo(((Position) range.start).offset);
		HashMap<Node, Node> clonesMap = new HashMap<>();
		List<Node> clonesList = new ArrayList<>();
		// At least one node is cloned; the loop stops when the cursor cannot move on or lands on
		// an end kind, which is not cloned.
		do {
			Node nextNode = (Node) cursor.current();
			Node nextClone = nextNode.deepClone();
			clonesList.add(nextClone);
			clonesMap.put(nextNode, nextClone);
		} while (cursor.next() && !NodeKinds.isEnd(((Node) cursor.current()).getKind()));
		
		// Link the clones to each other, walking back over the original nodes.
		Assembler assembler = new Assembler((Story) range.owner);
		Node previous = null;
		// The cursor moves back once per clone while clonesList is read from its end; after the
		// loop, previous holds clonesList[0], the clone of the node at the range start.
		for (int i = clonesList.size() - 1; i >= 0; i--) {
			cursor.previous();
			Node current = (Node) cursor.current();
			Node currentClone = clonesList.get(i);
			assembler.append(previous, currentClone);
			currentClone.relink(clonesMap, current);
			previous = currentClone;
		}
		// The links are made in both directions, so the first cloned node and the new comment each
		// point at the other.
		previous.createLink();
		previous.link.target = clone;
		clone.createLink();
		clone.link.target = previous;
		assembler.finish();
		
		return clone;
	}
	
	public SpanComment(int type) {
		super(type);
	}

}
