/*
 * Writes a timed block to a TimingWriter as nested begin and end calls, and derives timing offsets
 * from packedRange. packedRange holds one time in its low 32 bits and another in its high 32 bits.
 * Leading seconds subtract the low half from the source start time, and trailing seconds subtract
 * the high half from the end time; both are divided by 1000. writeTo emits the run, then the
 * block's children, then its primary and secondary groups.
 */
package app.convert;

public final class TextRunLayout extends TimingRecord {
    public long packedRange;
    public int index;

    public TextRunLayout(TimedSpan source) {
        super(source);
    }

    public static void writeGroup(TimingWriter output, TimedGroup group) {
        // A null or empty group writes nothing; otherwise the header, each child and a visible
        // footer go between beginGroup and endGroup.
        if (group != null && !group.isEmpty()) {
            TimingRecord wrapper = new TimingRecord(group);
            wrapper.time = group.getEndTime() / 1000.0F;
            output.beginGroup(wrapper);
            writeElement(output, group.getHeader());

            for (TimedItem element = group.firstChild; element != null; element = element.getNext()) {
                writeElement(output, element);
            }

            if (group.getFooter() != null && group.getFooter().isVisible()) {
                writeElement(output, group.getFooter());
            }

            output.endGroup(wrapper);
        }
    }

    public final int getMarkerOffset() {
        TimedBlock block = (TimedBlock) this.source;

        if (!block.isCollapsed() && !block.isEmpty() &&
                ((MetricsHolder) block.layout).metrics.enabled) {
            // Uses the low 32 bits of packedRange: start 5000 with a low half of 3000 gives 2000,
            // and a height of 80 halved to 40 then yields 1960 when not mirrored.
            int offset = block.getStartTime() - (int) this.packedRange;
            int lineHeight = ((MetricsHolder) block.layout).metrics.heights[block.parent.getIndex()] / 2;

            if (block.isMirrored()) {
                return block.getExtent() + offset + lineHeight;
            }

            return offset - lineHeight;
        } else {
            // Collapsed or empty blocks, and blocks with metrics disabled, return
            // Integer.MIN_VALUE as a sentinel.
            return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void writeTo(TimingWriter output) {
        TimedBlock block = (TimedBlock) this.source;

        output.beginRun(this);
        TimingRecord.writeChildren(output, block.firstChild);

        writeGroup(output, block.primaryGroup);
        writeGroup(output, block.secondaryGroup);
        output.endRun(this);
    }

    @Override
    public final float getLeadingSeconds() {
        return (((TimedSpan) this.source).getStartTime() - (int) this.packedRange) / 1000.0F;
    }

    @Override
    public final float getTrailingSeconds() {
        // The shift by 32 takes the high half; end 9000 with a high half of 7000 gives 2.0
        // seconds.
        return (((TimedSpan) this.source).getEndTime() - (int) (this.packedRange >> 32)) / 1000.0F;
    }

    public static void writeElement(TimingWriter output, TimedElement element) {
        TimingRecord wrapper = new TimingRecord(element);
        wrapper.time = element.getEndTime() / 1000.0F;
        output.beginGroup(wrapper);
        TimingRecord.writeChildren(output, element.firstChild);
        output.endGroup(wrapper);
    }
}
