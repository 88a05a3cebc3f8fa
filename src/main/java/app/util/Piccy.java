/*
 * Identifies picture data by its leading magic bytes and prefixes bare Windows metafiles with a
 * size header. getType and the other tests all build on the private isWmf, isEmf and starts
 * checks. addHeader uses a PlaceableHeader to build the prefix.
 */
package app.util;

/** Tells picture formats apart by their leading bytes. */
public final class Piccy {
   /** The blip type: 2 EMF, 3 WMF, 5 JPEG, 6 PNG, 7 DIB/BMP, 17 TIFF, 0 unknown. */
   public static int getType(byte[] data) {
      if (isEmf(data)) {
         return 2;
      } else if (isWmf(data)) {
         return 3;
      } else if (starts(data, 0xFF, 0xD8)) {
         return 5;
      } else if (starts(data, 0x89, 'P', 'N', 'G')) {
         return 6;
      } else if (starts(data, 'B', 'M')) {
         return 7;
      } else if (starts(data, 'I', 'I', 42, 0) || starts(data, 'M', 'M', 0, 42)) {
         return 17;
      }
      return 0;
   }

   public static void skipHeader(ByteStream io) {
      // Moves to byte 6, or to the end of shorter data, so the next read sees what follows a
      // six-byte header.
      io.position = Math.min(6, io.data.length);
   }

   public static boolean isMetafile(byte[] data) {
      return isWmf(data) || isEmf(data);
   }

   public static boolean isRasterImage(byte[] data) {
      int type = getType(data);
      // Only BMP and TIFF count here; JPEG and PNG return false.
      return type == 7 || type == 17;
   }

   public static boolean isGif(ByteStream io) {
      // Consumes up to four bytes from the cursor and stops at the first mismatch, leaving the
      // cursor just after that byte.
      return io.read() == 'G' && io.read() == 'I' && io.read() == 'F' && io.read() == '8';
   }

   /** Puts a placeable header before a Windows metafile that has none. */
   public static byte[] addHeader(byte[] data, PlaceableHeader header) {
      // Data that is not WMF, or WMF that already starts with the placeable signature, is returned
      // as the same array, not copied.
      if (!isWmf(data) || starts(data, 0xD7, 0xCD, 0xC6, 0x9A)) {
         return data;
      }
      byte[] head = header.toBytes();
      byte[] result = new byte[head.length + data.length];
      System.arraycopy(head, 0, result, 0, head.length);
      System.arraycopy(data, 0, result, head.length, data.length);
      return result;
   }

   private static boolean isWmf(byte[] data) {
      // Three starts are accepted: the placeable signature, or a plain header whose first word is
      // 1 or 2 and whose second word is 9.
      return starts(data, 0xD7, 0xCD, 0xC6, 0x9A) || starts(data, 1, 0, 9, 0) || starts(data, 2, 0, 9, 0);
   }

   private static boolean isEmf(byte[] data) {
      // An EMF begins with record type 1 and carries the signature " EMF" at offset 40.
      return starts(data, 1, 0, 0, 0) && data.length > 44 && data[40] == ' ' && data[41] == 'E' && data[42] == 'M' && data[43] == 'F';
   }

   private static boolean starts(byte[] data, int... magic) {
      if (data.length < magic.length) {
         return false;
      }
      for (int i = 0; i < magic.length; i++) {
         // Masking turns signed bytes into 0 to 255, so byte -1 matches 0xFF.
         if ((data[i] & 0xFF) != magic[i]) {
            return false;
         }
      }
      return true;
   }
}
