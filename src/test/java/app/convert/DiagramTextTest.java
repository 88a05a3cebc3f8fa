/*
 * Tests text layout for diagram nodes. Points at different hierarchy depths become paragraphs at
 * levels one lower, sized from the node's numbered attributes, with a bullet on the deeper one. It
 * also checks how a rotated box turns its text rectangle, that the fit result is kept per rounded
 * size, and that an unknown block direction is refused.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import common.ParamMap;
import common.Sizes;
import org.junit.Test;

public class DiagramTextTest {
   /**
    * Builds a point with one paragraph holding one run and records its depth in the hierarchy
    * passed in; the fit test passes a separate hierarchy, so there the context has no depth for
    * it.
    */
   static DiagramPoint point(NodeHierarchy hierarchy, int depth, String text) {
      DiagramPoint point = new DiagramPoint();
      point.textBody = new TextBody();
      Paragraph paragraph = new Paragraph();
      paragraph.runs.add(new TextRun(text));
      point.textBody.addParagraph(paragraph);
      hierarchy.depths.put(point, depth);
      return point;
   }

   @Test
   public void textBodyGetsParagraphsAndTextRect() {
      LayoutContext context = new LayoutContext();
      NodeHierarchy hierarchy = new NodeHierarchy();
      context.hierarchy = hierarchy;
      context.styleResolver = new StyleResolver();
      TextBodyLayout node = new TextBodyLayout(context);
      node.children.add(point(hierarchy, 1, "Title"));
      node.children.add(point(hierarchy, 2, "Item"));
      // Attributes 22 and 27 hold 18 and 12; the assertions find them as font sizes 1800 and 1200
      // on the first and second paragraphs.
      node.attributes.put(22, 18);
      node.attributes.put(27, 12);
      ParamMap params = new ParamMap();
      // Bottom anchoring, read back below as body property 0 equal to 2.
      params.put("txAnchorVertCh", "b");
      node.loadProperties(params);
      // The 200 by 100 size is packed into one long; the text rectangle width comes out as 200.
      node.packedSize = Sizes.pack(200, 100);
      LayoutOutput output = new LayoutOutput();
      node.layoutText(output);
      TextLayoutInfo text = output.shapes.get(0).textLayout;
      assertEquals(2, text.getBody().getParagraphs().size());
      Paragraph title = text.getBody().getParagraphs().get(0);
      Paragraph item = text.getBody().getParagraphs().get(1);
      // Depth 1 gives paragraph level 0 and depth 2 gives level 1, so the level is the depth minus
      // one.
      assertEquals(0, title.getParagraphProperties().getLevel());
      assertEquals(1800, ((TextRun) title.runs.get(0)).getRunProperties().fontSize.getValue());
      assertEquals(1, item.getParagraphProperties().getLevel());
      assertEquals(1200, ((TextRun) item.runs.get(0)).getRunProperties().fontSize.getValue());
      assertEquals("\u2022", item.getParagraphProperties().getBullet().character);
      assertEquals(876, item.getParagraphProperties().values.get(8));
      assertEquals(2, text.getBody().getBodyProperties().values.get(0));
      assertEquals(200.0, text.textRect.width, 1e-6);

      // A box turned by 100 degrees gets its text turned back a quarter, with the sides swapped.
      BoundsBox box = new BoundsBox();
      box.width = 200;
      box.height = 50;
      box.rotation = Rotation.ofDegrees(100);
      LayoutPass pass = new LayoutPass();
      BoundsBox rect = TextBodyLayout.computeTextRect(pass, box, 2);
      assertEquals(-90.0, rect.rotation.degrees(), 1e-6);
      assertEquals(50.0, rect.width, 1e-6);
      // The centre is kept: the box centre (100, 25) minus half the swapped size (25, 100) gives
      // (75, -75).
      assertEquals(75.0, rect.x, 1e-3);
      assertEquals(-75.0, rect.y, 1e-3);
      // Passing 1 instead of 2 leaves the text unrotated.
      assertEquals(0.0, TextBodyLayout.computeTextRect(pass, box, 1).rotation.degrees(), 1e-6);
   }

   @Test
   public void fitIsTestedOncePerSize() {
      LayoutContext context = new LayoutContext();
      context.hierarchy = new NodeHierarchy();
      context.styleResolver = new StyleResolver();
      // The fit state and the context point at each other before the node is built from the
      // context.
      TextFitState fitState = new TextFitState();
      fitState.owner = context;
      context.fitState = fitState;
      app.Session session = new app.Session();
      document.DocumentHolder holder = new document.DocumentHolder();
      holder.controller = new DocumentController();
      session.document = holder;
      context.session = session;
      TextBodyLayout node = new TextBodyLayout(context);
      node.children.add(point(new NodeHierarchy(), 0, "Hello world"));
      node.attributes.put(22, 18);
      node.packedSize = Sizes.pack(200, 100);
      // "Hello world" at size 18 fits a box 200 wide.
      node.updateState();
      assertEquals(true, node.textFits);
      node.packedSize = Sizes.pack(20, 100);
      // At width 20 the text no longer fits, so the result flips to false.
      node.updateState();
      assertEquals(false, node.textFits);
      node.packedSize = Sizes.pack(200.2F, 100);
      node.updateState();
      assertEquals(true, node.textFits);
      // 200.2 rounds to the first size's key; no check leaves its frame in the model.
      assertEquals(0, ((common.IntCache) fitState.cache).indexOf(node.buildCacheKey()));
      assertEquals(0, ((DocumentController) holder.controller).getView().getModel().getRoot().getFrames().size());
   }

   @Test
   public void unknownBlockDirectionIsRefused() {
      LayoutContext context = new LayoutContext();
      context.hierarchy = new NodeHierarchy();
      TextBodyLayout node = new TextBodyLayout(context);
      node.children.add(new DiagramPoint());
      // Direction 5 is not accepted by applyTextStyles, which throws instead of falling back to a
      // default.
      node.textProps.blockDirection = 5;
      assertThrows(IllegalStateException.class, () -> node.applyTextStyles(node.createShape()));
   }
}
