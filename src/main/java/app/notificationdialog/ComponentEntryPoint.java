/*
 * Callback through which a component injects dependencies into NotificationsDialogFragment.
 */
package app.notificationdialog;

public interface ComponentEntryPoint {
    void injectFragment(NotificationsDialogFragment fragment);
}
