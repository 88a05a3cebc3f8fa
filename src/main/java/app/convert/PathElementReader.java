/*
 * Reads a path element into PathData: the path attributes h, w, stroke and extrusionOk first, then
 * each child as a drawing command. Line, move and Bezier commands collect their pt children
 * through readPoint, arcTo takes its radii and angles from attributes, and unrecognized attributes
 * or tags go to reportUnknown, with unknown children skipped. Point coordinates and arc radii pass
 * through noteValue, which tells the optional GuideListener when a value refers to a guide.
 */
package app.convert;

import app.support.StringSwitch;
import app.support.XmlNode;
import app.xml.XmlReaderBase;

public final class PathElementReader extends DrawingReaderBase {
   public static final StringSwitch tagNames;
   public PathData pathData;
   public GuideListener listener;
   public XmlElementReader reader;

   /**
    * Returns null without reading anything when the current node is not a path element.
    */
   public static PathData parse(XmlElementReader reader, GuideListener listener) {
      if(!"path".equals(((XmlNode)reader.node).getLocalName())) {
         return null;
      } else {
         PathElementReader pathReader = new PathElementReader();
         pathReader.reader = reader;
         pathReader.listener = listener;
         PathData data = new PathData();
         pathReader.pathData = data;
         data.fill = PathEnums.fillMode.parse(5, reader.getAttribute("fill", ""));

         // Attribute indices 0 to 3 in tagNames; hasHeight and hasWidth record which of h and w
         // were present.
         while(reader.moveToNextAttribute(true)) {
            switch(tagNames.indexOf(((XmlNode)reader.node).getLocalName())) {
            case 0:
               data.height = reader.readLongValue();
               data.hasHeight = true;
               break;
            case 1:
               data.width = reader.readLongValue();
               data.hasWidth = true;
               break;
            case 2:
               data.stroke = reader.readBooleanValue();
               break;
            case 3:
               data.extrusionOk = reader.readBooleanValue();
               break;
            default:
               DrawingReaderBase.reportUnknown(reader);
            }
         }

         // The child loops below read tag names through this one node reference.
         XmlNode node = (XmlNode)reader.node;

         while(reader.readChild(0, "path")) {
            switch(tagNames.indexOf(node.getLocalName())) {
            case 4:
               data.add(new ClosePathCommand());
               break;
            case 5: {
               LineToCommand lineTo = new LineToCommand();

               while(reader.readChild(0, "lnTo")) {
                  if(tagNames.indexOf(node.getLocalName()) != 10) {
                     DrawingReaderBase.reportUnknown(reader);
                     reader.skip();
                     continue;
                  }

                  // Each pt overwrites the point, so the last pt child wins; moveTo behaves the
                  // same way.
                  lineTo.point = pathReader.readPoint();
               }

               data.add(lineTo);
               break;
            }
            case 6: {
               MoveToCommand moveTo = new MoveToCommand();

               while(reader.readChild(0, "moveTo")) {
                  if(tagNames.indexOf(node.getLocalName()) == 10) {
                     moveTo.point = pathReader.readPoint();
                     continue;
                  }

                  DrawingReaderBase.reportUnknown(reader);
                  reader.skip();
               }

               data.add(moveTo);
               break;
            }
            case 7: {
               ArcToCommand arcTo = new ArcToCommand();
               String heightRadius = reader.getAttribute("hR", "");
               pathReader.noteValue(heightRadius);
               // Radii are checked for guide references; the angles below are not.
               arcTo.heightRadius = new LengthValue(heightRadius);
               String widthRadius = reader.getAttribute("wR", "");
               pathReader.noteValue(widthRadius);
               arcTo.widthRadius = new LengthValue(widthRadius);
               arcTo.startAngle = new AngleValue(reader.getAttribute("stAng", ""));
               arcTo.swingAngle = new AngleValue(reader.getAttribute("swAng", ""));
               data.add(arcTo);
               break;
            }
            case 8: {
               PathPoint[] points = new PathPoint[3];
               int count = 0;

               while(reader.readChild(0, "cubicBezTo")) {
                  if(tagNames.indexOf(node.getLocalName()) != 10) {
                     DrawingReaderBase.reportUnknown(reader);
                     reader.skip();
                     continue;
                  }

                  // Up to three points are kept; further pt children are reported and skipped, and
                  // missing ones stay null in the array handed to CubicBezierCommand.
                  if(count < 3) {
                     points[count] = pathReader.readPoint();
                     ++count;
                     continue;
                  }

                  DrawingReaderBase.reportUnknown(reader);
                  reader.skip();
               }

               data.add(new CubicBezierCommand(points));
               break;
            }
            case 9: {
               PathPoint[] points = new PathPoint[2];
               int count = 0;

               while(reader.readChild(0, "quadBezTo")) {
                  if(tagNames.indexOf(node.getLocalName()) != 10) {
                     DrawingReaderBase.reportUnknown(reader);
                     reader.skip();
                     continue;
                  }

                  if(count < 2) {
                     points[count] = pathReader.readPoint();
                     ++count;
                     continue;
                  }

                  DrawingReaderBase.reportUnknown(reader);
                  reader.skip();
               }

               QuadBezierCommand quadBezTo = new QuadBezierCommand();
               PathPoint point;
               // Missing control or end points become default PathPoint instances, unlike the
               // cubic case.
               if(points[0] == null) {
                  point = new PathPoint();
               } else {
                  point = points[0];
               }

               quadBezTo.control = point;
               if(points[1] == null) {
                  point = new PathPoint();
               } else {
                  point = points[1];
               }

               quadBezTo.end = point;
               data.add(quadBezTo);
               break;
            }
            // Unknown command tags are reported and skipped.
            default:
               DrawingReaderBase.reportUnknown(reader);
               reader.skip();
            }
         }

         return pathReader.pathData;
      }
   }

   /**
    * Does nothing without a listener; otherwise calls onGuideUsed once for each value that is a
    * guide reference.
    */
   public final void noteValue(String value) {
      GuideListener listener = this.listener;
      if(listener != null && XmlElementReader.isGuideReference(value)) {
         listener.onGuideUsed();
      }

   }

   /**
    * Requires the current node to be pt, else throws naming the actual tag; a missing x or y
    * becomes an empty string.
    */
   public final PathPoint readPoint() {
      XmlReaderBase current = this.reader;
      if(!"pt".equals(((XmlNode)current.node).getLocalName())) {
         throw new IllegalStateException("Cannot read a point from the \'{0}\' tag. The \'pt\' tag is required.".replace("{0}", ((XmlNode)current.node).getLocalName()));
      } else {
         String x = current.getAttribute("x", "");
         this.noteValue(x);
         String y = current.getAttribute("y", "");
         this.noteValue(y);
         return new PathPoint(x, y);
      }
   }

   static {
      // Indices 0 to 3 are path attributes, 4 to 9 command tags and 10 the point tag, matching the
      // case labels in parse.
      tagNames = new StringSwitch(new String[]{"h", "w", "stroke", "extrusionOk", "close", "lnTo", "moveTo", "arcTo", "cubicBezTo", "quadBezTo", "pt"});
   }
}
