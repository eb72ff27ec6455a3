/*
 * Declares ways to log a message: plain, with a throwable, under a given tag, or tagged by the
 * frame a scope selects.
 */
package app.log;

public interface Logger2 {

    void log(final String message);

    void logThrowable(final Throwable throwable);

    void logWithThrowable(final String message, final Throwable throwable);

    void logTagged(final String tag, final String message);

    void logScoped(final LogScope scope, final String message);
}
