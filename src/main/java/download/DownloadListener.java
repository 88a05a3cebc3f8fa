/*
 * Declares callbacks for a task's life: start, a trial connect, restart or resume from a
 * breakpoint, per-block connect and fetch, and end with its cause and exception. DownloadThread
 * calls only taskStart, fetchStart, fetchProgress, fetchEnd and taskEnd, always with block 0.
 * fetchProgress gets each read's byte count, not a running total.
 */
package download;

import java.util.List;
import java.util.Map;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;

/**
 * Callbacks of a download task, from start to end.
 */
public interface DownloadListener {
    void taskStart(DownloadTask task);

    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields);

    void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
