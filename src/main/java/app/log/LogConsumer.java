package app.log;

/**
 * Receives the logger for an enabled level and performs the log calls.
 */
public interface LogConsumer {

    /**
     * Called only when the level is enabled.
     */
    void accept(Logger2 l);
}
