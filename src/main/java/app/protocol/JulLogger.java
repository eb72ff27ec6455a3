/*
 * Implements PushLog on java.util.logging, with one instance per tag and class name, cached in the
 * LogConfig that the static configs map holds for each tag. Each logger skips parent handlers and
 * writes through one shared console handler that uses LogFormatter. It adds the tag's file handler
 * and level, which are read once at construction. When androidMode is set, every call instead
 * invokes a static method on androidLogClass by reflection and swallows any failure. The mapping
 * is debug to FINE, trace to FINEST, info to INFO, warn to WARNING, and error to SEVERE.
 */
package app.protocol;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogger implements PushLog {

    public static final Formatter formatter = new LogFormatter();
    public static final ConsoleHandler consoleHandler = new ConsoleHandler();
    /**
     * Maps each tag to its LogConfig. It is written only inside the synchronized getLogger.
     */
    public final static Map configs = new HashMap();
    public static boolean androidMode = false;
    public static Class androidLogClass;
    public final Logger logger;
    public final String name;

    static {
        // The console handler passes every level, so each logger's own level decides what gets
        // printed.
        consoleHandler.setLevel(Level.ALL);
        consoleHandler.setFilter(null);
        JulLogger.consoleHandler.setFormatter(formatter);
    }

    public JulLogger(String tag, String loggerName) {
        this.logger = Logger.getLogger(tag + "." + loggerName);
        this.name = loggerName;

        // Keeps records from also reaching the root logger's handlers, which would print them
        // twice.
        this.logger.setUseParentHandlers(false);
        this.logger.setFilter(null);
        this.logger.addHandler(JulLogger.consoleHandler);

        // When reached through getLogger the config always exists. A fresh LogConfig has
        // Level.OFF, so nothing is logged until its level is changed before the logger is built;
        // later changes are not picked up.
        final LogConfig logConfig = (LogConfig) JulLogger.configs.get(tag);

        if(logConfig != null) {
            final FileHandler fileHandler = logConfig.getFileHandler();

            if(fileHandler != null) {
                this.logger.addHandler(fileHandler);
            }

            this.logger.setLevel(logConfig.getLevel());
        }
    }

    /**
     * Creates the tag's config on first use and caches one logger per class name. Repeated calls
     * with the same tag and class return the same instance.
     */
    public synchronized static PushLog getLogger(String tag, Class type) {
        LogConfig logConfig = (LogConfig) configs.get(tag);
        if(logConfig == null) {
            logConfig = new LogConfig();
            configs.put(tag, logConfig);
        }

        JulLogger julLogger;
        Map loggers = logConfig.getLoggers();
        String loggerName = type.getName();

        julLogger = (JulLogger) loggers.get(loggerName);

        if(julLogger == null) {
            julLogger = new JulLogger(tag, loggerName);
            logConfig.getLoggers().put(loggerName, julLogger);
        }

        return julLogger;
    }

    @Override
    public final void debug(String message) {
        if(androidMode) {
            try {
                // The method is looked up on every call. The new Object() receiver is ignored only
                // because the invoked method is static. Any exception is dropped, so a log call
                // never throws.
                Method method = androidLogClass.getMethod("d", String.class, String.class);
                method.invoke(new Object(), "PushClient-Android", message);
            } catch (Exception e) {}
        } else {
            this.logger.logp(Level.FINE, this.name, null, message);
        }
    }

    @Override
    public final boolean isDebugEnabled() {
        // Checks only the logging level, even in androidMode.
        return this.logger.isLoggable(Level.FINE);
    }

    @Override
    public final boolean isTraceEnabled() {
        return this.logger.isLoggable(Level.FINEST);
    }

    @Override
    public final void error(String message) {
        if(androidMode) {
            try {
                Method method = androidLogClass.getMethod("e", String.class, String.class);
                method.invoke(new Object(), "PushClient-Android", message);
            } catch (Exception e) {}
        } else {
            this.logger.logp(Level.SEVERE, this.name, null, message);
        }
    }

    @Override
    public final void warn(String message) {
        if(androidMode) {
            try {
                Method method = androidLogClass.getMethod("w", String.class, String.class);
                method.invoke(new Object(), "PushClient-Android", message);
            } catch (Exception e) {}
        } else {
            this.logger.logp(Level.WARNING, this.name, null, message);
        }
    }

    @Override
    public final void info(String message) {
        if(androidMode) {
            try {
                Method method = androidLogClass.getMethod("i", String.class, String.class);
                method.invoke(new Object(), "PushClient-Android", message);
            } catch (Exception e) {}
        } else {
            this.logger.logp(Level.INFO, this.name, null, message);
        }
    }

    @Override
    public final void trace(String message) {
        if(androidMode) {
            try {
                Method method = androidLogClass.getMethod("v", String.class, String.class);
                method.invoke(new Object(), "PushClient-Android", message);
            } catch (Exception e) {}
        } else {
            this.logger.logp(Level.FINEST, this.name, null, message);
        }
    }
}
