/*
 * Adapts a TokenReceiver to a TokenSink. Each lifecycle callback goes to the receiver's matching
 * method and ignores its result argument. createResult is delegated directly.
 */
package text.tokens;

import receiver.TokenReceiver;

public class ReceiverTokenSink implements TokenSink {

    public final TokenReceiver delegate;

    public ReceiverTokenSink(TokenReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart(Object result) {
        delegate.start();
    }

    @Override
    public void onStop(Object result) {
        delegate.stop();
    }

    @Override
    public Object createResult() {
        return delegate.createResult();
    }

    @Override
    public void onPause(Object result) {
        delegate.pause();
    }

    @Override
    public void onResume(Object result) {
        delegate.resume();
    }

    @Override
    public void onToken(Object result, String type, String value) {
        // type becomes handleToken's first argument and value its second; result is dropped.
        delegate.handleToken(type, value);
    }
}
