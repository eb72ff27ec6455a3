/*
 * Caches one TaggedLogger per level for each scope. Each logger is built on first request, from
 * one of the two sinks given to the constructor. Later calls for the same level return the cached
 * instance, so each map holds at most five entries.
 */
package app.log;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches one logger per level for each of the two sinks.
 */
public final class LoggerRegistry implements LoggerProvider {

    public final Map previousLoggers;
    public final Map currentLoggers;
    public final LogSink previousSink;
    public final LogSink currentSink;

    public LoggerRegistry(final LogSink currentSink, final LogSink previousSink) {
        super();
        // Each map is sized to the number of levels, because it gets at most one entry per level.
        this.previousLoggers = new HashMap(LogLevel.values().length);
        this.currentLoggers = new HashMap(LogLevel.values().length);
        this.currentSink = currentSink;
        this.previousSink = previousSink;
    }

    @Override
    public Logger2 currentFor(final LogLevel level) {
        // The check and insert take no lock here; Logs reaches this method only through
        // SynchronizedLoggerProvider, which serialises these calls.
        if (!this.currentLoggers.containsKey(level)) {
            this.currentLoggers.put(level, new TaggedLogger(this.previousSink, level));
        }
        return (Logger2)this.currentLoggers.get(level);
    }

    @Override
    public Logger2 previousFor(final LogLevel level) {
        if (!this.previousLoggers.containsKey(level)) {
            this.previousLoggers.put(level, new TaggedLogger(this.currentSink, level));
        }
        return (Logger2)this.previousLoggers.get(level);
    }
}
