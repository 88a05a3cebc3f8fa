/*
 * Reads an RTF shape group. Entering a group with code 72 creates a ShapeNode and files it in the
 * picture's shape list and id map. The node is added to the current container or, inside a
 * container of kind 0x05, to that group's content. Text of groups 259, 75 and 76 then sets the
 * current shape's preceding shape, id and depth, while group 260 only emits \atnicn. finish on the
 * 72 group ends and commits the shape and closes the builder scope that start opened, so the two
 * calls must pair. All other groups are handled by ShapeDestinationBase.
 */
package app.convert;

import app.util.IntMap;
import util.StringParsing;

public final class ShapeDestination extends ShapeDestinationBase {

	public ShapeNode currentShape;
	
	
	public ShapeDestination(ParserState state) {
		super(state);
	}

	
	@Override
	public final Destination nextDestination(Keyword keyword) {
		// These codes keep this destination so that their text reaches handleText below.
		switch (keyword.code) {
		case 260:
		case 259:
		case 75:
		case 76:
			return this;
			
		default:
			return super.nextDestination(keyword);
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

			// Only negative values are used; with 5 shapes in the list, -1 gives index 5 + (-1) -
			// 1 = 3.
			int orderIndex = StringParsing.parseIntOrMin(token.text.toString());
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
			
			// A result of Integer.MIN_VALUE leaves the id unchanged.
			int shapeId = StringParsing.parseIntOrMin(token.text.toString());
			if (shapeId == Integer.MIN_VALUE) {
				return;
			}
			
			Picture picture = state.picture;
			ShapeNode shape = this.currentShape;
			int oldId = shape.shapeId;
			IntMap shapeIdToShape = picture.shapeIds;
			
			// Suppose this shape has id 3 and asks for 7, which shape B holds: B gets 3 and is
			// mapped there, and this shape gets 7. With no holder, key 3 is first discarded.
			Shape foundShape = (Shape) shapeIdToShape.get(shapeId, null);
			
			// If another shape holds the requested id, it takes this shape's old id so the two ids
			// are swapped. The shape is then stored under the requested id.
			if (foundShape == null || shapeId == oldId) {
				shapeIdToShape.discard(oldId);
			} else {
				// Swap shape ID.
				foundShape.setShapeId(oldId);
				shapeIdToShape.put(oldId, foundShape);
			}
	
			shape.setShapeId(shapeId);
			shapeIdToShape.put(shapeId, shape);
			
			return;
		}
		case 76:
			if (this.currentShape == null) {
				return;
			}
			
			int depth = StringParsing.parseIntOrMin(token.text.toString());
			if (depth == Integer.MIN_VALUE) {
				return;
			}
			this.currentShape.depth = Depth.of(depth);
			return;
		}
		
		// Text of any other group goes to the base class.
		super.handleText(token);
				
	}


	@Override
	public final void start(Token token) {
		if (this.currentGroup().keyword.code != 72) {
			super.start(token);
			return;
		}
		
		ParserState state = this.state;
		// The shape is mapped below under its initial shapeId; a later group 75 remaps it.
		this.currentShape = new ShapeNode(this.state.document, this.currentGroup().getIndex());
		
		state.picture.shapeList.add(this.currentShape);
		
		this.currentShape.setAnchor(state.anchor);
		this.currentShape.setWrap(state.wrap);
		
		Picture picture = state.picture;
		ShapeNode inProgress = this.currentShape;
		// The scope opened here is closed in finish.
		picture.builder.scope.open();
		if (picture.currentContainer().getKind() != 0x05) {
			picture.push(inProgress);
			picture.add(inProgress);
		} else {
			GroupShape group = ((ContainerShape) picture.currentContainer()).getContent();
			ShapeList shapes = group.getContent();
			shapes.add(inProgress);
			picture.register(inProgress);
		}
		
		picture.shapeIds.put(inProgress.shapeId, inProgress);
	}


	@Override
	public final void finish() {
		if (this.currentGroup().keyword.code != 72) {
			super.finish();
			return;
		}
		
		Picture picture = this.state.picture;
		picture.endShape();
		picture.commit();
		picture.builder.scope.close();
	
		// With currentShape null, text arriving for groups 259, 75 and 76 after this point is
		// ignored.
		this.currentShape = null;
	}
	
}
