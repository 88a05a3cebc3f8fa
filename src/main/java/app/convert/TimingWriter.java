/*
 * Receives nested begin and end callbacks for timing groups and text runs.
 */
package app.convert;

public interface TimingWriter {
   void beginGroup(TimingRecord record);

   void endGroup(TimingRecord record);

   void beginRun(TextRunLayout run);

   void endRun(TextRunLayout run);
}
