/*
 * Lays out the text of a group of content nodes as a single shape, using text settings read from a
 * parameter map into textProps. loadProperties fills textProps, and applyTextStyles then reads it
 * to build a fresh text body from the children's paragraphs, with levels, font sizes, colors,
 * bullets, indents and spacing. layoutText and updateState both create a shape, style it and
 * compute its rotated text rectangle through computeTextRect; layoutText then emits the shape.
 * updateState instead asks whether the text fits, caching a 1 or 0 per key from buildCacheKey. The
 * fit test formats a temporary frame that sits in the document view's model only while the check
 * runs.
 */
package app.convert;

import common.Angles;
import common.ColorList;
import common.FontSupport;
import common.Helpers;
import common.IntCache;
import common.MathUtil;
import common.Matrix;
import util.StringParsing;
import common.ParamMap;
import common.RectF;
import common.Sizes;
import java.util.Iterator;

public class TextBodyLayout extends LayoutNode {
  public final TextProperties textProps;

  /**
   * These values stay in force until loadProperties overrides them, and a key missing from the
   * parameters leaves its value untouched; the four spacing fields are set only by loadProperties.
   */
  public TextBodyLayout(LayoutContext context) {
    super(context);
    TextProperties props = new TextProperties();
    props.autoTextRotation = 2;
    props.parentAlignment = 1;
    props.childAlignment = 0;
    props.bulletLevel = 2;
    props.anchorHorizontal = 1;
    props.anchorHorizontalChild = 1;
    props.anchorVertical = 1;
    props.anchorVerticalChild = 2;
    props.blockDirection = 0;
    this.textProps = props;
  }

  @Override
  public final void loadProperties(ParamMap params) {
    TextProperties props = this.textProps;
    String value;
    if (params.indexOf("autoTxRot")
       >= 0) {
      value = (String)params.get("autoTxRot");
      props.autoTextRotation = ParamParsers.AUTO_TEXT_ROTATION.parse(2, value);
    }

    // Unlike the keyed settings around them, these four fields are reassigned on every call,
    // whether or not their key is present.
    props.spaceAfterChild = TextProperties.readDouble(params, "lnSpAfChP", 15.0);
    props.spaceAfterParent = TextProperties.readDouble(params, "lnSpAfParP", 35.0);
    props.lineSpacingChild = TextProperties.readDouble(params, "lnSpCh", 90.0);
    props.lineSpacingParent = TextProperties.readDouble(params, "lnSpPar", 90.0);
    if (params.indexOf("parTxLTRAlign")
       >= 0) {
      value = (String)params.get("parTxLTRAlign");
      props.parentAlignment = ParamParsers.TEXT_ALIGNMENT.parse(1, value);
    }

    if (params.indexOf("parTxRTLAlign")
       >= 0) {
      value = (String)params.get("parTxRTLAlign");
      ParamParsers.TEXT_ALIGNMENT.parse(1, value);
    }

    if (params.indexOf("shpTxLTRAlignCh")
       >= 0) {
      value = (String)params.get("shpTxLTRAlignCh");
      props.childAlignment = ParamParsers.TEXT_ALIGNMENT.parse(1, value);
    }

    if (params.indexOf("shpTxRTLAlignCh")
       >= 0) {
      value = (String)params.get("shpTxRTLAlignCh");
      ParamParsers.TEXT_ALIGNMENT.parse(1, value);
    }

    // Only a parsed level of 1 or 2 is kept, and anything else, such as "3" or "0", falls back to
    // 2; the field is written on every call, so a later call without the key resets it to 2.
    int bulletLevel = 2;
    int parsedLevel;
    if (params.indexOf("stBulletLvl") >= 0) {
      parsedLevel = StringParsing.parseIntOrMin((String)params.get("stBulletLvl"));
      if (parsedLevel > 0 && parsedLevel <= 2) {
        bulletLevel = parsedLevel;
      }
    }

    props.bulletLevel = bulletLevel;
    if (params.indexOf("txAnchorHorz") >= 0) {
      value = (String)params.get("txAnchorHorz");
      props.anchorHorizontal = ParamParsers.HORIZONTAL_ANCHOR.parse(1, value);
    }

    if (params.indexOf("txAnchorHorzCh") >= 0) {
      value = (String)params.get("txAnchorHorzCh");
      props.anchorHorizontalChild = ParamParsers.HORIZONTAL_ANCHOR.parse(1, value);
    }

    if (params.indexOf("txAnchorVert") >= 0) {
      value = (String)params.get("txAnchorVert");
      props.anchorVertical = ParamParsers.VERTICAL_ANCHOR.parse(1, value);
    }

    if (params.indexOf("txAnchorVertCh") >= 0) {
      value = (String)params.get("txAnchorVertCh");
      props.anchorVerticalChild = ParamParsers.VERTICAL_ANCHOR.parse(1, value);
    }

    if (params.indexOf("txBlDir") >= 0) {
      value = (String)params.get("txBlDir");
      props.blockDirection = ParamParsers.BLOCK_DIRECTION.parse(0, value);
    }

    ParamChecks.verify(params);
  }

  /**
   * Takes the shape's normalized angle down to a quarter-turn text rotation, measures the text
   * area inside the box, and rotates that area's center about the box center by the full angle. It
   * returns a box of the measured size centered on the rotated point; for example, a 200x50 area
   * with the shape at 100 degrees yields rotation -90 and a 50-wide, 200-high result.
   */
  public static BoundsBox computeTextRect(LayoutPass pass, BoundsBox box, int rotationMode) {
    double angle = Angles.normalizeDegrees(box.rotation.degrees());
    double textRotation = 0.0;
    boolean swapSides = false;
    // With rotationMode 1 the text rotation stays 0 at every angle; otherwise the bounds are
    // strict at 45 and 315 (both stay 0) but inclusive at 135 and 225 (both give -180).
    if (rotationMode != 1) {
      if (angle > 45.0 && angle < 135.0) {
        textRotation = -90.0;
        swapSides = true;
      } else if (angle >= 135.0 && angle <= 225.0) {
        textRotation = -180.0;
      } else if (angle > 225.0 && angle < 315.0) {
        textRotation = -270.0;
        swapSides = true;
      }
    }

    // The packed size keeps the width in its low 32 bits, read back with intBitsToFloat, and the
    // height through Sizes.height.
    long size = Sizes.pack((float)box.width, (float)box.height);
    pass.measurer.setAvailableSize(Float.intBitsToFloat((int)size), Sizes.height(size));
    RectF textArea = pass.measure();
    // An empty measurement falls back to a rectangle at the origin with the full box size, so the
    // text then covers the whole box.
    if (textArea.isEmpty()) {
      textArea = new RectF(0L, size);
    }

    // The measured rectangle is relative to the box, so the box origin is added to place it.
    float left = (float)box.x + textArea.left;
    float top = (float)box.y + textArea.top;
    float width = textArea.width;
    float height = textArea.height;
    long center = box.center();
    // Rotate the text area's center around the center of the box
    Matrix matrix = new Matrix();
    matrix.translate(-Float.intBitsToFloat((int)center), -Helpers.unpackY(center), 1);
    matrix.rotate((float)angle, 1);
    matrix.translate(Float.intBitsToFloat((int)center), Helpers.unpackY(center), 1);
    // Only the center point is rotated; the area keeps its unrotated width and height.
    long rotatedCenter = matrix.apply(Helpers.packPoint(left + width / 2.0F, top + height / 2.0F));
    float resultWidth;
    float resultHeight;
    // For the -90 and -270 cases the sides are swapped, so the result's width and height follow
    // the text's own orientation.
    if (swapSides) {
      resultWidth = height;
      resultHeight = width;
    } else {
      resultWidth = width;
      resultHeight = height;
    }

    BoundsBox result = new BoundsBox();
    result.rotation = Rotation.ofDegrees(textRotation);
    result.width = resultWidth;
    result.height = resultHeight;
    // The result's x and y are its top-left corner, found by subtracting half of each side from
    // the rotated center.
    result.x = Float.intBitsToFloat((int)rotatedCenter) - resultWidth / 2.0F;
    result.y = Helpers.unpackY(rotatedCenter) - resultHeight / 2.0F;
    return result;
  }

  @Override
  public final void layoutText(LayoutOutput output) {
    TextShape shape = this.createShape();
    if (shape != null) {
      this.applyTextStyles(shape);
      TextLayoutInfo layoutInfo = shape.textLayout;
      if (layoutInfo != null) {
        layoutInfo.textRect = this.textBoundsOf(shape);
      }
    }

    this.emitShape(shape, output);
  }

  @Override
  public final void registerAttributes() {
    // The six ids are the ones applyTextStyles reads: 22 and 27 are the parent and child text
    // sizes, and 20, 25, 33 and 6 are the left, right, top and bottom insets.
    super.registerAttributes();
    AttributeSet attributes = this.attributes;
    attributes.register(22);
    attributes.register(27);
    attributes.register(20);
    attributes.register(25);
    attributes.register(33);
    attributes.register(6);
  }

  @Override
  public final void updateState() {
    super.updateState();
    LayoutCacheKey key = this.buildCacheKey();
    LayoutContext context = this.context;
    TextFitState fitState = (TextFitState) context.fitState;
    int cachedIndex = ((IntCache)fitState.cache).indexOf(key);
    boolean fits;
    if (cachedIndex >= 0) {
      fits = ((IntCache)fitState.cache).get(key) == 1;
    } else {
      TextShape shape = this.createShape();
      if (shape != null) {
        this.applyTextStyles(shape);
        TextLayoutInfo layoutInfo = shape.textLayout;
        if (layoutInfo != null) {
          layoutInfo.textRect = this.textBoundsOf(shape);
        }
      }
      fits = TextBodyLayout.checkTextFits(shape, fitState);
      ((IntCache)fitState.cache).put(false, key, fits ? 1 : 0);
    }

    this.textFits = fits;
  }

  // Formats the shape's text and tells whether it fits into the available area
  private static boolean checkTextFits(TextShape shape, TextFitState fitState) {
    if (shape != null && shape.textLayout != null) {
      RectF bounds = shape.textLayout.getShapeProperties().getBounds();
      DocumentView view = ((DocumentController)((document.DocumentHolder)((app.Session)((LayoutContext)fitState.owner).session).document).controller).getView();
      TextFrame frame = FrameFactory.create(shape.textLayout, bounds, view);
      frame.setWrapMode(0);
      view.getModel().getRoot().getFrames().add(frame);
      try {
        if (!frame.isValid()) {
          return true;
        } else {
          FormattedFrame formatted = view.getFormatter(true).format(frame);
          if (formatted == null) {
            return true;
          } else {
            FrameSource source = new FrameSource(frame);
            MeasuredFrame measured = new MeasuredFrame(source, new MeasureOptions());
            FitTester tester = new FitTester(formatted);
            text.Measurer measurer = measured.measurer;
            long available = measurer.measure(((RectF)measurer.bounds).size(), true);
            float availableWidth = Float.intBitsToFloat((int)available);
            tester.width = availableWidth;
            tester.height = Sizes.height(available);
            tester.shrinkAllowed = false;
            tester.apply(frame);
            if (tester.height <= Sizes.height(available)) {
              LayoutBox rootBox = formatted.getRootBox(false);
              float widestLine = 0.0F;
              if (rootBox != null) {
                LayoutItem firstItem = rootBox.firstItem;
                LayoutBox block = (BlockBox)(!BlockBox.class.isInstance(firstItem) ? null : firstItem);
                if (block != null) {
                  LayoutItem item = block.firstItem;

                  int maxWidth;
                  for(maxWidth = 0; item != null; item = item.next) {
                    LineBox line = (LineBox)(!LineBox.class.isInstance(item) ? null : item);
                    // Integer.MIN_VALUE marks a line whose width has not been measured yet, so
                    // measureWidth is called before the value is read.
                    if (Integer.MIN_VALUE == line.lineWidth) {
                      line.measureWidth();
                    }

                    maxWidth = Math.max(line.lineWidth, maxWidth);
                  }

                  // The widest line's width is divided by 20 before it is compared with the
                  // available width; for example, 2410 becomes 120.5.
                  widestLine = (float)(maxWidth / 20.0);
                }
              }

              return widestLine <= availableWidth;
            } else {
              return false;
            }
          }
        }
      } finally {
        // The frame only serves this check, so it leaves the model again.
        view.getModel().getRoot().getFrames().remove(frame);
      }
    } else {
      return true;
    }
  }

  public void applyTextStyles(TextShape shape) {
    // With no children the method returns without touching the shape, so any existing textLayout
    // stays as it was.
    if (this.children.size() != 0) {
      AttributeSet attributes = this.attributes;
      int parentTextSize = (int)ValueConverter.toNumber(attributes.get(22));
      // Text sizes below 1 are clamped to 1, while the insets are used exactly as read.
      if (parentTextSize <= 1) {
        parentTextSize = 1;
      }

      int childTextSize = (int)ValueConverter.toNumber(attributes.get(27));
      if (childTextSize <= 1) {
        childTextSize = 1;
      }

      int leftInset = AttributeValues.toInt(attributes.get(20));
      int rightInset = AttributeValues.toInt(attributes.get(25));
      int topInset = AttributeValues.toInt(attributes.get(33));
      int bottomInset = AttributeValues.toInt(attributes.get(6));
      LayoutContext context = this.context;
      // rootDepth is the depth of the first child, not the smallest depth. Parent settings are
      // used only when no child is deeper than that first child and bulletLevel is not 1; for
      // example, depths 3 and 3 choose the parent settings, while 3 and 4 choose the child
      // settings.
      int rootDepth = ((NodeHierarchy)context.hierarchy).depthOf((ContentNode)this.children.get(0));
      int maxDepth = 0;

      int depth;
      for (Iterator nodeIterator = this.children.iterator(); nodeIterator.hasNext(); maxDepth = Math.max(depth, maxDepth)) {
        ContentNode node = (ContentNode)nodeIterator.next();
        depth = ((NodeHierarchy)context.hierarchy).depthOf(node);
      }

      TextProperties props = this.textProps;
      boolean useParentSettings = maxDepth == rootDepth && props.bulletLevel != 1;
      // A new TextLayoutInfo replaces any layout already on the shape, so calling this again
      // rebuilds the body instead of appending to it.
      shape.textLayout = new TextLayoutInfo();
      shape.textLayout.body = new TextBody();
      shape.textLayout.getBody().getBodyProperties().options = new BodyOptions();
      shape.textLayout.getBody().getBodyProperties().set(2, false);
      shape.textLayout.getBody().getBodyProperties().set(14, 0);
      shape.textLayout.getBody().getBodyProperties().set(3, 1);
      shape.textLayout.getBody().getBodyProperties().set(17, topInset);
      shape.textLayout.getBody().getBodyProperties().set(19, bottomInset);
      shape.textLayout.getBody().getBodyProperties().set(16, leftInset);
      shape.textLayout.getBody().getBodyProperties().set(18, rightInset);
      BodyProperties directionTarget = shape.textLayout.getBody().getBodyProperties();
      int direction;
      // Only block directions 0 and 1 are accepted; any other value makes the styling throw.
      switch (props.blockDirection) {
         case 0:
            direction = 0;
            break;
         case 1:
            direction = 1;
            break;
         default:
            throw new IllegalStateException("Unexpected text block direction.");
      }

      directionTarget.set(13, direction);
      // The horizontal anchor becomes a boolean that is true only when the chosen anchor value is
      // 0.
      shape.textLayout.getBody().getBodyProperties().set(1, useParentSettings ? props.anchorHorizontal == 0 : props.anchorHorizontalChild == 0);
      BodyProperties anchorTarget = shape.textLayout.getBody().getBodyProperties();
      int verticalAnchor;
      // The vertical anchor is inverted: 0 becomes 2, 1 stays 1 and 2 becomes 0, and any other
      // value throws.
      switch (useParentSettings ? props.anchorVertical : props.anchorVerticalChild) {
         case 0:
            verticalAnchor = 2;
            break;
         case 1:
            verticalAnchor = 1;
            break;
         case 2:
            verticalAnchor = 0;
            break;
         default:
            throw new IllegalStateException("Unexpected vertical text anchor.");
      }

      anchorTarget.set(0, verticalAnchor);
      int alignment;
      // Alignments 0, 1 and 2 pass through unchanged when the labeled block exits; any other value
      // throws.
      alignmentSelection: {
         alignment = 0;
         switch (useParentSettings ? props.parentAlignment : props.childAlignment) {
            case 0:
               break alignmentSelection;
            case 1:
               alignment = 1;
               break alignmentSelection;
            case 2:
               alignment = 2;
               break alignmentSelection;
            default:
               throw new IllegalStateException("Unexpected text alignment.");
         }
      }

      boolean bulletOnFirstLevel = props.bulletLevel == 1;
      Iterator childIterator = this.children.iterator();

      while(childIterator.hasNext()) {
         DiagramPoint child = (DiagramPoint)childIterator.next();
         // A child without a text body adds no paragraphs, but its depth has already counted
         // toward maxDepth above.
         if (child.textBody == null) {
            continue;
         }

         int childDepth = ((NodeHierarchy)context.hierarchy).depthOf(child);
         Iterator paragraphIterator = child.textBody.getParagraphs().iterator();

         while(paragraphIterator.hasNext()) {
            Paragraph sourceParagraph = (Paragraph)paragraphIterator.next();
            Paragraph paragraph = sourceParagraph.copy();
            shape.textLayout.getBody().addParagraph(paragraph);
            // The level is the child's depth minus rootDepth, plus 1 when bulletLevel is 1. With
            // rootDepth 2 and a child at depth 3, the level is 1, or 2 with bulletLevel 1; with
            // bulletLevel 1 even a first-level child lands at level 1 and is styled as a child.
            paragraph.getParagraphProperties().setValue(0, childDepth - rootDepth + (bulletOnFirstLevel ? 1 : 0));
            // topLevel is read back through getLevel after the value is set above, and it decides
            // between the parent and child size, bullet and spacing.
            boolean topLevel = paragraph.getParagraphProperties().getLevel() == 0;
            double sizeValue = topLevel ? parentTextSize : childTextSize;
            // The font size value is the text size times 100; for example, size 18 gives 1800.
            FontSize fontSize = new FontSize((int)(sizeValue * 100.0));
            StyleResolver resolver = (StyleResolver)context.styleResolver;
            ResolvedStyle style = resolver.resolve(this.styleLabel);
            ColorList fills = style.fillColors;
            ColorSpec[] fillValues;
            ColorSpec fillColor;
            // The text fill is the first color of the resolved style's fill list. Failing that, it
            // is the shape style's fill reference color, and when neither exists no fill is set.
            if (fills != null && (fillValues = (ColorSpec[])fills.colors) != null
                 && fillValues.length != 0) {
               fillColor = fillValues[0];
            } else {
               ShapeStyle shapeStyle = shape.style;
               if (shapeStyle != null) {
                  fillColor = shapeStyle.getFillReference().color;
               } else {
                  fillColor = null;
               }
            }

            if (fillColor != null) {
               paragraph.getParagraphProperties().getDefaultRunProperties().setFill(new SolidFill(fillColor));
            }

            // An outline is added only when the style lists at least one line color, and it uses
            // the first one.
            if (style.lineColors != null) {
               ColorSpec[] lineValues = (ColorSpec[])style.lineColors.colors;
               if (lineValues != null && lineValues.length != 0) {
                  paragraph.getParagraphProperties().getDefaultRunProperties().put(20, new OutlineProperties());
                  OutlineProperties outline = (OutlineProperties)paragraph.getParagraphProperties().getDefaultRunProperties().entries.get(20);
                  outline.setFill(new SolidFill(((ColorSpec[])style.lineColors.colors)[0]));
               }
            }

            // This value is the font size value times 3.5, truncated; for example, 1800 gives
            // 6300.
            double lineHeight = fontSize.getValue() * 3.5;
            paragraph.getParagraphProperties().setValue(2, (int)lineHeight);
            paragraph.getParagraphProperties().setBullet(new Bullet());
            paragraph.getParagraphProperties().setValue(1, alignment);
            if (topLevel) {
               paragraph.getParagraphProperties().getBullet().type = 0;
               paragraph.getParagraphProperties().setValue(12, props.lineSpacingParent);
               paragraph.getParagraphProperties().setValue(13, props.spaceAfterParent);
               paragraph.getParagraphProperties().setValue(14, new Spacing(0.0));
            } else {
               paragraph.getParagraphProperties().getBullet().type = 2;
               Bullet bullet = paragraph.getParagraphProperties().getBullet();
               // The bullet character is assigned only when FontSupport reports that it can render
               // it; otherwise the bullet keeps type 2 without it.
               if (FontSupport.canRender("\u2022")) {
                  bullet.character = "\u2022";
                  bullet.type = 2;
               }

               // The indent is about 0.73 times the font size value. At 1800 that is 1314, so a
               // level-2 paragraph gets 2628 under key 8 and -1314 under key 6.
               double indent = fontSize.getValue() * 0.7300000190734863;
               paragraph.getParagraphProperties().setValue(8, (int)(paragraph.getParagraphProperties().getLevel() * indent));
               paragraph.getParagraphProperties().setValue(6, (int)(-indent));
               paragraph.getParagraphProperties().setValue(12, props.lineSpacingChild);
               paragraph.getParagraphProperties().setValue(13, props.spaceAfterChild);
               paragraph.getParagraphProperties().setValue(14, new Spacing(0.0));
            }

            // Every run gets the same computed size, replacing whatever size the copied run
            // carried.
            Iterator runIterator = paragraph.runs.iterator();

            while(runIterator.hasNext()) {
               TextRun run = (TextRun)runIterator.next();
               run.getRunProperties().setFontSize(fontSize);
            }
         }
      }
   }
  }

  public BoundsBox textBoundsOf(TextShape shape) {
    // autoTextRotation is passed as the rotation mode, so the value 1 turns off the quarter-turn
    // text rotation.
    return computeTextRect(shape.getLayoutPass(), shape.getBounds(), this.textProps.autoTextRotation);
  }

  public LayoutCacheKey buildCacheKey() {
    // The key combines this node, the current attribute values and the packed size passed through
    // MathUtil.roundToInt, with 0 as the third size component.
    AttributeValues values = new AttributeValues(this.attributes);
    long size = this.packedSize;
    int width = MathUtil.roundToInt(Float.intBitsToFloat((int)size));
    int height = MathUtil.roundToInt(Sizes.height(size));
    LayoutSize layoutSize = new LayoutSize(width, height, 0);
    return new LayoutCacheKey(this, values, layoutSize);
  }

}
