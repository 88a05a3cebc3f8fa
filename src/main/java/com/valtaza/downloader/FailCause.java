/*
 * Tells the download callback which of two kinds of failure ended a task.
 */
package com.valtaza.downloader;

/**
 * Why a download failed: the server answered with an error status (HTTP), or the connection or
 * the file could not be read or written (IO).
 */
public enum FailCause {
    HTTP,
    IO
}
