/*
 * CancellationException base whose fillInStackTrace installs the shared empty trace instead of
 * capturing the call stack, so instances carry no frames.
 */
package util;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
    public StacklessCancellationException(String message) {
        super(message);
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        setStackTrace(StackTraces.getEmptyStackTrace());
        return this;
    }
}
