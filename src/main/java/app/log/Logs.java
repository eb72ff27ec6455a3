package app.log;

import app.crash.CrashKit;
import app.reporting.DefaultCrashReporter;

/**
 * Static access point to the logging hub. Messages go to the Android log
 * and, through a second sink, to the given crash reporting log writer.
 */
public final class Logs {
    /**
     * Gate that all static log calls pass through; every level starts disabled.
     */
    public final LogGate hub;

    public static Logs instance;

    static {
        // The default instance uses DefaultCrashReporter until reset replaces it.
        Logs.instance = new Logs(new DefaultCrashReporter());
    }

    public Logs(final CrashKit crashReportingLogWriter) {
        super();
        final AndroidLogSink aidSink = new AndroidLogSink();
        // Note the order: the Android sink goes to the registry as its first argument and the
        // reporting sink as its second.
        final CrashReportingLogWriter reportingSink = new CrashReportingLogWriter(aidSink, crashReportingLogWriter);
        final LoggerRegistry loggerRegistry = new LoggerRegistry(aidSink, reportingSink);
        final SynchronizedLoggerProvider synchronizedLoggerProvider = new SynchronizedLoggerProvider(loggerRegistry);
        this.hub = new LogGate(synchronizedLoggerProvider);
    }

    /**
     * Reads the instance at call time, so after a reset callers get the new hub.
     */
    public static LogHub getHub() {
        return Logs.instance.hub;
    }

    public static LogHub getLogger() {
        return Logs.instance.hub;
    }

    public static void logPrevious(final LogLevel level, final LogConsumer consumer) {
        Logs.instance.hub.withPrevious(level, consumer);
    }

    public static void logCurrent(final LogLevel level, final LogConsumer consumer) {
        Logs.instance.hub.withCurrent(level, consumer);
    }

    /**
     * Replaces the current instance with a fresh one using the given crash reporting log writer.
     * @param crashReportingLogWriter the log writer for non-fatals
     */
    public static void reset(final CrashKit crashReportingLogWriter) {
        // Locks only the replacement, while readers access instance without the lock.
        final Object object = Logs.class;
        synchronized (object) {
            // The new instance starts with no levels enabled, so earlier setEnabledLevels calls
            // are lost.
            Logs.instance = new Logs(crashReportingLogWriter);
        }
    }

    public static void setEnabledLevels(final LogLevel... levels) {
        Logs.instance.hub.setEnabledLevels(levels);
    }
}
