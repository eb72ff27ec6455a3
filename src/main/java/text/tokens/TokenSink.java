package text.tokens;

/**
 * Receives the calls forwarded from a {@code MessageTransport}.
 */
public interface TokenSink {

    void onResume(Object result);

    void onPause(Object result);

    void onStop(Object result);

    void onStart(Object result);

    Object createResult();

    void onToken(Object result, String type, String value);
}
