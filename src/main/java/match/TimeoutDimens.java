/*
 * Holds one int timeout, set to 60 in the static initializer and read through the singleton's
 * getter.
 */
package match;

/**
 * Timeout value.
 */
public final class TimeoutDimens {

    public static final TimeoutDimens INSTANCE = new TimeoutDimens();

    public static final int timeout;

    static {
        timeout = 60;
    }

    public final int getTimeout() {
        return timeout;
    }
}
