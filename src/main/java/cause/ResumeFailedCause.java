package cause;

/**
 * Why a download could not resume from its breakpoint.
 */
public class ResumeFailedCause {
}
