package app.compose.nodes;

/**
 * The traverse key of {@link CallbackModifierNode}: a traversal of the node tree finds the callback
 * nodes by it.
 */
public final class CallbackNodeKey {
    public static final CallbackNodeKey INSTANCE = new CallbackNodeKey();

    private CallbackNodeKey() {
    }
}
