/*
 * Holds the logging settings for one tag: loggers in insertion order, an optional file handler,
 * and a level that starts at OFF. JulLogger reads the handler and level when it builds each
 * logger.
 */
package app.protocol;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;

/**
 * Logging mappings
 */
public final class LogConfig {
    public Map loggers = new LinkedHashMap();
    public FileHandler fileHandler;
    public Level level = Level.OFF;

    public final Map getLoggers() {
        return this.loggers;
    }

    public final FileHandler getFileHandler() {
        return this.fileHandler;
    }

    public final Level getLevel() {
        return this.level;
    }
}
