package to;

/**
 * Log lines of a task session. Only debug lines must be handled; errors and info lines go the same
 * way unless a logger routes them elsewhere.
 */
public interface Logger2 {
    void debug(String message);

    default void error(String message) {
        debug(message);
    }

    default void info(String message) {
        debug(message);
    }
}
