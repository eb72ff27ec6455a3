package app.toast;

/**
 * Shows a short message as a toast, for a short or a long time.
 */
public interface ToastDisplay {

    void show(String message, Length length);

    enum Length {
        SHORT,
        LONG
    }
}
