/*
 * Turns a "~"-joined string, or a list of parts, into a TokenIterator. It hands the iterator and a
 * ValueResolver to TemplateEvaluator, which runs them against the transport. Every entry point
 * except dispatchTokens holds the class-wide lock across the evaluation and any follow-up
 * listener, so these sequences from different threads never interleave. Java monitors are
 * reentrant, so dispatchThen can call dispatchSplit while already holding the lock.
 */
package text.tokens;

import app.messaging.MessageTransport;

import java.util.List;

import text.template.PassthroughResolver;
import text.template.TemplateEvaluator;
import text.template.ValueResolver;

/**
 * Methods to pass a "~"-separated token sequence to a transport.
 */
public abstract class TokenDispatch  {

    /**
     * This one shared monitor serializes all locked dispatches in the process.
     */
    public static final Object lock = new Object();
    public static final ValueResolver defaultHandler = new PassthroughResolver();

    public static void dispatchTokens(
            MessageTransport transport, TokenIterator tokens,
            Object context, ValueResolver tokenHandler) {
        if (transport != null) {
            // A null transport skips evaluation silently; the callers' listeners still run
            // afterwards.
            new TemplateEvaluator(tokenHandler).evaluate(transport, tokens, context);
        }
    }

    public static void dispatchSplit(
            MessageTransport transport, String tokens,Object context) {
        synchronized (lock) {
            // Empty input gives zero tokens, where split would yield one empty token. "a~b" gives
            // ["a","b"], "~a" keeps a leading empty token, and "a~~" drops trailing empties to
            // ["a"].
            String[] ss = tokens.equals("") ? new String[0] : tokens.split("~");
            dispatchTokens(transport, new ArrayTokenIterator(ss),
                    context, defaultHandler);
        }
    }

    public static void dispatchThen(
            MessageTransport transport, String tokens,Object context, Runnable listener) {
        synchronized (lock) {
            dispatchSplit(transport, tokens, context);
            // The listener runs after evaluation returns and while the lock is still held, even
            // when the transport was null.
            listener.run();
        }
    }

    public static void dispatchSplitThen(
            MessageTransport transport, String tokens, Object context,
            Runnable listener, ValueResolver tokenHandler) {
        synchronized (lock) {
            String[] ss =  tokens.equals("") ? new String[0] : tokens.split("~");
            dispatchTokens(transport, new ArrayTokenIterator(ss), context, tokenHandler);
            listener.run();
        }
    }

    public static void dispatchListThen(
            MessageTransport transport, List<String> tokens,Object context,
            Runnable listener, ValueResolver tokenHandler) {
        synchronized (lock) {
            // Nothing is split up front here; SplitTokenIterator finds each "~" across the list
            // parts as tokens are requested.
            dispatchTokens(transport, new SplitTokenIterator(tokens, "~"), context, tokenHandler);
            listener.run();
        }
    }

    public interface TokenListener {

        void onBegin(Object result);

        void onEnd(Object result);

        void onEvent(String newTime, String oldTime,Object result);
    }
}
