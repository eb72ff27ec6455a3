/*
 * Declares looking up the current-scope logger or the previous-scope logger for a level.
 */
package app.log;

public interface LoggerProvider {

    Logger2 currentFor(final LogLevel level);

    Logger2 previousFor(final LogLevel level);
}
