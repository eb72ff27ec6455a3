package app.presenter.list;

/**
 * Attaches or detaches a list's click listeners; refresh applies whichever isAttachEnabled asks
 * for.
 */
public abstract class StickyCallbacks {
    public abstract void detachListeners();

    public abstract void attachListeners();

    public abstract boolean isAttachEnabled();

    public final void refresh() {
        if (isAttachEnabled()) {
            attachListeners();
        } else {
            detachListeners();
        }
    }
}
