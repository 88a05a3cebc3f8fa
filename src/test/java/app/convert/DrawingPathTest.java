/*
 * Tests reading a drawing path element: its size, fill and stroke flags, each command with its
 * points kept as raw text, and how unknown children, repeated points and a command with no point
 * are handled.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import org.junit.Test;

public class DrawingPathTest {
   static XmlElementReader reader(String xml) {
      // Prefixes every tag with "a:" and declares the namespace on the first tag only, so "<path>"
      // becomes "<a:path xmlns:a="urn:a">" and "</path>" becomes "</a:path>".
      return new XmlElementReader(new StringReader(xml.replace("<", "<a:").replace("<a:/", "</a:")
         .replaceFirst(">", " xmlns:a=\"urn:a\">")));
   }

   @Test
   public void pathGivesCommandsAndPoints() {
      // One-slot array so the callback lambda can count its calls; it must end at 1.
      int[] guides = {0};
      PathData path = PathElementReader.parse(reader("<path w=\"100\" h=\"200\" fill=\"none\" stroke=\"0\">"
         + "<moveTo><pt x=\"0\" y=\"5\"/></moveTo><lnTo><pt x=\"100\" y=\"g1\"/></lnTo>"
         + "<arcTo wR=\"10\" hR=\"20\" stAng=\"0\" swAng=\"5400000\"/>"
         + "<cubicBezTo><pt x=\"1\" y=\"1\"/><pt x=\"2\" y=\"2\"/><pt x=\"3\" y=\"3\"/></cubicBezTo>"
         + "<quadBezTo><pt x=\"4\" y=\"4\"/></quadBezTo><close/></path>"), () -> guides[0]++);
      assertEquals(100, path.width);
      assertEquals(200, path.height);
      assertTrue(path.hasWidth && path.hasHeight);
      // fill "none" reads as 4, whereas a path with no fill attribute reads 5 in the next test.
      assertEquals(4, path.fill);
      assertFalse(path.stroke);
      assertEquals(6, path.commands.size());
      // Coordinates stay as text, so a guide name such as "g1" is kept without being evaluated.
      assertEquals("5", ((MoveToCommand) path.commands.get(0)).point.y.text);
      assertEquals("g1", ((LineToCommand) path.commands.get(1)).point.y.text);
      ArcToCommand arc = (ArcToCommand) path.commands.get(2);
      assertEquals("10", arc.widthRadius.text);
      assertEquals("5400000", arc.swingAngle.text);
      assertEquals("3", ((CubicBezierCommand) path.commands.get(3)).points[2].x.text);
      QuadBezierCommand quad = (QuadBezierCommand) path.commands.get(4);
      assertEquals("4", quad.control.x.text);
      // Only one pt was given, so it fills control and end.x still reads "0".
      assertEquals("0", quad.end.x.text);
      assertTrue(path.commands.get(5) instanceof ClosePathCommand);
      assertEquals(1, guides[0]);
   }

   @Test
   public void malformedPathsAreRefusedOrSkipped() {
      // A root that is not a path gives null rather than an exception.
      assertNull(PathElementReader.parse(reader("<rect></rect>"), null));
      // An unknown child and a second point in moveTo are skipped; the last point wins.
      PathData path = PathElementReader.parse(reader("<path><foo><pt x=\"9\" y=\"9\"/></foo>"
         + "<moveTo><pt x=\"1\" y=\"1\"/><pt x=\"2\" y=\"2\"/></moveTo><close/></path>"), null);
      assertEquals(2, path.commands.size());
      assertEquals("2", ((MoveToCommand) path.commands.get(0)).point.x.text);
      // With no fill attribute the fill is 5.
      assertEquals(5, path.fill);
      PathElementReader pathReader = new PathElementReader();
      pathReader.reader = reader("<lnTo></lnTo>");
      // readPoint on an element with no pt child throws, and the message names that element in
      // quotes.
      IllegalStateException e = assertThrows(IllegalStateException.class, pathReader::readPoint);
      assertTrue(e.getMessage().contains("'lnTo'"));
   }
}
