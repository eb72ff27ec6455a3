/*
 * Contract for showing and removing the single debug notification; implementations may do nothing.
 */
package app.debug;

public interface DebugNotifier {
    void showNotification();
    void cancelNotification();
}
