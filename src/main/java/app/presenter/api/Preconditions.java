package app.presenter.api;

/**
 * Preconditions
 */
public abstract class Preconditions {

    /**
     * Check argument
     *
     * @param expression  expression
     * @param errorMessageTemplate  error message template
     * @param errorMessageArgs  error message args
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        // The message is built only when the check fails, so a bad template costs nothing on
        // success.
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Check non-null reference
     *
     * @param reference  reference
     *
     * @return the reference
     */
    public static Object checkNonNullRef(Object reference) {
        // Returns the argument so the check can wrap an expression inline.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Check not null with message
     *
     * @param reference  reference
     * @param errorMessage  error message
     *
     * @return the reference
     */
    public static Object checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Check state
     *
     * @param expression  expression
     * @param errorMessageTemplate  error message template
     * @param errorMessageArgs  error message args
     */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        // Same as checkArgument but signals a bad object state rather than a bad argument.
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

}
