/*
 * DebugNotifier whose show and cancel calls both do nothing.
 */
package app.debug;

public class NoOpDebugNotifier implements DebugNotifier {

    @Override
    public void showNotification() {}

    @Override
    public void cancelNotification() {}
}
