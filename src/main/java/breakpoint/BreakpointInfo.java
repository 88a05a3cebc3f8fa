package breakpoint;

/**
 * What is known of a task's earlier, partial download.
 */
public class BreakpointInfo {
}
