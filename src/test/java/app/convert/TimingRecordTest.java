/*
 * Checks how a TextRunLayout over a TimedBlock writes its timing tree and measures its edges, with
 * millisecond fields reported as seconds. The anonymous writer records each begin and end call as
 * brackets, so the string shows the nesting and the order of the calls.
 */
package app.convert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimingRecordTest {
   @Test
   public void runWritesChildrenThenGroupsInSeconds() {
      StringBuilder out = new StringBuilder();
      TimingWriter writer = new TimingWriter() {
         public void beginGroup(TimingRecord r) { out.append("(").append(r.time); }
         public void endGroup(TimingRecord r) { out.append(")"); }
         public void beginRun(TextRunLayout r) { out.append("["); }
         public void endRun(TextRunLayout r) { out.append("]"); }
      };
      TimedBlock block = new TimedBlock();
      block.startTime = 1500;
      block.endTime = 4000;
      block.firstChild = new TimedItem();
      block.firstChild.endTime = 1000;
      TimedGroup group = new TimedGroup();
      group.endTime = 2500;
      group.header = new TimedElement();
      group.footer = new TimedElement();
      group.footer.visible = false;
      block.primaryGroup = group;
      TextRunLayout run = new TextRunLayout(block);
      // The low 32 bits hold 1000 and the high bits 3000. The 0.5 and 1.0 asserted below match
      // 1500 − 1000 and 4000 − 3000 milliseconds.
      run.packedRange = 1000L | 3000L << 32;
      run.writeTo(writer);
      // The child gives (1.0) from its 1000 ms end. The group gives 2.5 from 2500 ms and holds
      // only one nested entry for its two elements, because the footer is hidden.
      assertEquals("[(1.0)(2.5(0.0))]", out.toString());
      assertEquals(0.5F, run.getLeadingSeconds(), 0);
      assertEquals(1.0F, run.getTrailingSeconds(), 0);

      MetricsHolder layout = new MetricsHolder();
      layout.metrics = new LayoutMetrics();
      layout.metrics.enabled = true;
      layout.metrics.heights = new int[]{40};
      block.layout = layout;
      block.parent = new TimedBlock();
      // Metrics with one height of 40 and a parent block are set before the offset is read.
      assertEquals(480, run.getMarkerOffset());
      block.collapsed = true;
      assertEquals(Integer.MIN_VALUE, run.getMarkerOffset());
   }
}
