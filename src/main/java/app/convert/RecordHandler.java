/*
 * A callback that receives each record's type, kind, length and reader.
 */
package app.convert;

public interface RecordHandler {
   boolean handleRecord(int type, int kind, int length, common.ByteReader in);
}
