/*
 * Contract for a view that shows messages, warnings, timed badges, errors and dialogs and can be
 * enabled or disabled.
 */
package app.messages;

public interface MessageView {
    void showMessage(String message);

    void showWarning(String message);

    void showBadge(String message, int timeout);

    void showError(Throwable message);

    boolean isVisible();

    void showDialog(String title, String message);

    void setEnabled(boolean b);
}
