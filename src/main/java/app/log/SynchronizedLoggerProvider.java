/*
 * Passes each lookup on to the wrapped provider while holding that scope's lock. Two current
 * lookups never run at once, but a current lookup and a previous lookup can.
 */
package app.log;

/**
 * Wraps a logger provider, serialising access with one lock per scope.
 */
public final class SynchronizedLoggerProvider implements LoggerProvider {

    public final Object previousLock;
    public final Object currentLock;
    public final LoggerProvider provider;

    public SynchronizedLoggerProvider(final LoggerProvider provider) {
        super();
        // Two locks are enough when each scope touches only its own state, as with
        // LoggerRegistry's two maps.
        this.previousLock = new Object();
        this.currentLock = new Object();
        this.provider = provider;
    }

    @Override
    public Logger2 currentFor(final LogLevel level) {
        synchronized (this.currentLock) {
            return this.provider.currentFor(level);
        }
    }

    @Override
    public Logger2 previousFor(final LogLevel level) {
        synchronized (this.previousLock) {
            return this.provider.previousFor(level);
        }
    }
}
