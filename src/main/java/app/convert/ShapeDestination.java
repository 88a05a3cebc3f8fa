package app.convert;

import app.util.IntMap;
import app.util.NumberParser;

/**
 * Handles shape groups (72) and the text of groups 259, 75 and 76 for the shape being built.
 */
public final class ShapeDestination extends ShapeDestinationBase {

	public ShapeNode currentShape;
	
	
	public ShapeDestination(ParserState state) {
		super(state);
	}

	
	@Override
	public final Destination nextDestination(Keyword e) {
		switch (e.code) {
		case 260:
		case 259:
		case 75:
		case 76:
			return this;
			
		default:
			return super.nextDestination(e);
		}
	}


	@Override
	public final void handleText(Token token) {
		int controlWord = this.currentGroup().keyword.code;
		ParserState state = this.state;
		
		switch (controlWord) {
		case 260:
			state.appendControl("\\atnicn");
			return;
			
		case 259: {
			if (this.currentShape == null) {
				return;
			}

			int orderIndex = NumberParser.parse(token.text.toString());
			// Non-negative values are ignored. A negative value -k selects index size - k - 1; for
			// example, size 5 with -1 gives 3.
			if (orderIndex >= 0) {
				return;
			}
			
			// A negative value counts back from the end of the shape list.
			orderIndex = state.picture.shapeList.size() + orderIndex - 1;
			if (orderIndex < 0) {
				return;
			}
			
			ShapeNode shapeAbove = (ShapeNode) state.picture.shapeList.get(orderIndex);
			this.currentShape.setPrecedingId(shapeAbove.shapeId);
			return;
		}
		case 75: {
			if (this.currentShape == null) {
				return;
			}
			
			int shapeId = NumberParser.parse(token.text.toString());
			// Integer.MIN_VALUE marks text that did not parse.
			if (shapeId == Integer.MIN_VALUE) {
				return;
			}
			
			Picture doc = state.picture;
			ShapeNode nextShape = this.currentShape;
			int ownOrderIndex = nextShape.shapeId;
			IntMap shapeIdToShape = doc.shapeIds;
			
			Shape foundShape = (Shape) shapeIdToShape.get(shapeId, null);
			
			// If another shape holds the requested id, it takes this shape's old id so the two ids
			// are swapped. The shape is then stored under the requested id.
			if (foundShape == null || shapeId == ownOrderIndex) {
				shapeIdToShape.discard(ownOrderIndex);
			} else {
				// Swap shape ID.
				foundShape.setShapeId(ownOrderIndex);
				shapeIdToShape.put(ownOrderIndex, foundShape);
			}
	
			nextShape.setShapeId(shapeId);
			shapeIdToShape.put(shapeId, nextShape);
			
			return;
		}
		case 76:
			if (this.currentShape == null) {
				return;
			}
			
			int depth = NumberParser.parse(token.text.toString());
			if (depth == Integer.MIN_VALUE) {
				return;
			}
			this.currentShape.depth = Depth.of(depth);
			return;
		}
		
		super.handleText(token);
				
	}


	@Override
	public final void start(Token token) {
		if (this.currentGroup().keyword.code != 72) {
			super.start(token);
			return;
		}
		
		ParserState state = this.state;
		this.currentShape = new ShapeNode(this.state.document, this.currentGroup().getIndex());
		
		state.picture.shapeList.add(this.currentShape);
		
		this.currentShape.setAnchor(state.anchor);
		this.currentShape.setWrap(state.wrap);
		
		Picture p = state.picture;
		ShapeNode inProgress = this.currentShape;
		p.builder.scope.open();
		// Inside a group container (kind 0x05) the shape joins the group's list. Otherwise it is
		// pushed as the new container.
		if (p.currentContainer().getKind() != 0x05) {
			p.push(inProgress);
			p.add(inProgress);
		} else {
			GroupShape group = ((ContainerShape) p.currentContainer()).getContent();
			ShapeList shapes = group.getContent();
			shapes.add(inProgress);
			p.register(inProgress);
		}
		
		p.shapeIds.put(inProgress.shapeId, inProgress);
	}


	@Override
	public final void finish() {
		if (this.currentGroup().keyword.code != 72) {
			super.finish();
			return;
		}
		
		Picture p = this.state.picture;
		// Ends the scope opened in start(). currentShape is cleared so later 259, 75 and 76 text
		// is ignored.
		p.endShape();
		p.commit();
		p.builder.scope.close();
	
		this.currentShape = null;
	}
	
}
