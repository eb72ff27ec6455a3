package receiver;

/**
 * Receives the lifecycle calls and the tokens that a token sink or a message transport forwards
 * to it ({@code text.tokens.ReceiverTokenSink}, {@code text.tokens.ReceiverTransport}).
 */
public interface TokenReceiver {
    void start();

    void stop();

    void pause();

    void resume();

    /**
     * The result object handed back to the sink that asked for it.
     */
    Object createResult();

    /**
     * One token of the given type with its value.
     */
    void handleToken(String type, String value);
}
