package app.convert;

/** An RTF group being read. */
public class GroupFrame {
}
