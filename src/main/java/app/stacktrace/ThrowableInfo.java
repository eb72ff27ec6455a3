/*
 * Captures a throwable and its cause chain as plain data. Each level keeps its localized message,
 * class name and filtered stack trace, and links to the next level through cause.
 */
package app.stacktrace;

import java.util.Stack;

public class ThrowableInfo {

    public final String message;

    public final String className;

    public final StackTraceElement[] stackTrace;

    public final ThrowableInfo cause;

    public ThrowableInfo(final String message, final String className, final StackTraceElement[] stackTrace, final ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    /**
     * The chain is pushed onto a stack and rebuilt from the innermost cause outward, because each
     * ThrowableInfo needs its cause at construction. For A caused by B, B is wrapped first with a
     * null cause, then A with B's info. Passing null returns null.
     */
    public static ThrowableInfo wrap(Throwable caught, final StackTraceFilter filter) {
        final Stack<Throwable> throwables = new Stack<Throwable>();
        while (caught != null) {
            throwables.push(caught);
            caught = caught.getCause();
        }
        ThrowableInfo wrapped = null;
        while (!throwables.isEmpty()) {
            caught = throwables.pop();
            wrapped = new ThrowableInfo(caught.getLocalizedMessage(), caught.getClass().getName(),
                    filter.filter(caught.getStackTrace()), wrapped);
        }
        return wrapped;
    }
}
