/*
 * Shares one zero-length stack trace array and returns that same instance on every call.
 */
package app.util2;

public abstract class StackTraceUtilsKt {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return EMPTY_STACK_TRACE;
    }
}
