package androidx.appcompat.widget;

/** String helpers the code calls under these short names. */
public final class a {
   /** The n-th character from the end (1 is the last). */
   public static char a(int n, String s) {
      return s.charAt(s.length() - n);
   }

   /** s without its first head and last tail characters. */
   public static String i(int head, int tail, String s) {
      return s.substring(head, s.length() - tail);
   }

   public static String D(String first, String second) {
      return first + second;
   }
}
