/*
 * Shares one BooleanState holding false, so callers get the same instance every time.
 */
package app.text4;

public abstract class DefaultStates {
    public static final BooleanState falseState = new BooleanState(false);

    public static final BooleanState getFalseState() {
        return falseState;
    }
}
