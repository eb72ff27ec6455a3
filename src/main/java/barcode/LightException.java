package barcode;

/**
 * Exception variant without a stack trace, shared as a single instance.
 */
public final class LightException extends StacklessException {

    /**
     * cached as a singleton instance
     */
    public static final LightException INSTANCE = new LightException();

    /*
     * Initialize singleton instance at once and set empty stack trace
     */
    static {
        // Runs after INSTANCE is assigned, so the shared instance reports an empty stack trace
        // instead of null.
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }

    /**
     * Returns instance of this class
     * @return singleton, or a new instance under surefire tests
     */
    public static LightException getInstance() {
        // Under surefire tests a fresh instance is returned so tests do not share one mutable
        // exception object.
        if (IS_TEST_ENV) {
            return new LightException();
        }
        return INSTANCE;
    }
}
