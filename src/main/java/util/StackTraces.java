/*
 * Shares one zero-length StackTraceElement array, so every caller of getEmptyStackTrace gets the
 * same instance.
 */
package util;

public abstract class StackTraces {

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return EMPTY_STACK_TRACE;
    }
}
