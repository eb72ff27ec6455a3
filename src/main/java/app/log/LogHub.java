/*
 * Declares handing a consumer the current or the previous logger for a level.
 */
package app.log;

public interface LogHub {

    void withCurrent(final LogLevel level, final LogConsumer consumer);

    void withPrevious(final LogLevel level, final LogConsumer consumer);
}
