package barcode;

/**
 * Base exception that does not fill in its stack trace.
 */
public abstract class StacklessException extends Exception {
    
    /**
     * Is maven surefire plugin used for test?
     */
    public static final boolean IS_TEST_ENV = System.getProperty("surefire.test.class.path") != null;
    
    /**
     * Represents an empty stack trace
     */
    public final static StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    
    /**
     * Override to clear stack trace
     * @return null
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null skips capturing the stack, which keeps construction cheap; subclasses
        // cannot override this because it is final.
        return null;
    }
}
