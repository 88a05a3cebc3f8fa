/*
 * Adapts slf4j logging to the Android log. Each enabled check asks Log.isLoggable for the matching
 * Android priority under the shortened tag. Every normalized call formats its arguments, maps the
 * slf4j level to a priority and prints one entry, adding the stack trace when a throwable comes
 * with it.
 */
package util;

import android.util.Log;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;
import org.slf4j.helpers.MessageFormatter;

/**
 * slf4j logger that writes to the Android log under its name.
 */
public class NamedLogger extends LegacyAbstractLogger {

    public NamedLogger(String name) {
        // Sets the name field inherited from the slf4j base class, which getName returns and tag()
        // shortens.
        this.name = name;
    }

    @Override
    public boolean isTraceEnabled() {
        return Log.isLoggable(tag(), Log.VERBOSE);
    }

    @Override
    public boolean isDebugEnabled() {
        return Log.isLoggable(tag(), Log.DEBUG);
    }

    @Override
    public boolean isInfoEnabled() {
        return Log.isLoggable(tag(), Log.INFO);
    }

    @Override
    public boolean isWarnEnabled() {
        return Log.isLoggable(tag(), Log.WARN);
    }

    @Override
    public boolean isErrorEnabled() {
        return Log.isLoggable(tag(), Log.ERROR);
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String messagePattern, Object[] arguments,
            Throwable throwable) {
        // Fills "{}" slots in order, so "x={}" with [5] gives "x=5".
        String message = MessageFormatter.basicArrayFormat(messagePattern, arguments);
        // TRACE is the only level left, so it falls through to VERBOSE.
        int priority = level == Level.ERROR ? Log.ERROR : level == Level.WARN ? Log.WARN
                : level == Level.INFO ? Log.INFO : level == Level.DEBUG ? Log.DEBUG : Log.VERBOSE;
        // The stack trace goes on the following lines of the same log entry, not into a separate
        // call.
        Log.println(priority, tag(), throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }

    /** Android log tags are limited to 23 characters: the end of the name is kept. */
    private String tag() {
        // Keeps the last 23 characters, so a 30-character name loses its first 7.
        return name.length() > 23 ? name.substring(name.length() - 23) : name;
    }
}
