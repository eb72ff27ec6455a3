/*
 * Supplies a ResultMessenger built by AppModule2.createNotificationDialogController around a
 * NotificationsDialogLauncher; the module instance is a parameter, and a null return throws
 * NullPointerException.
 */
package app.di;

import app.favorites2.ResultMessenger;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.notificationdialog.NotificationsDialogLauncher;

public abstract class ResultMessengerProvider implements Factory<ResultMessenger> {
    public static ResultMessenger provide(AppModule2 instance, NotificationsDialogLauncher notificationDialogStarter) {
        return (ResultMessenger) Preconditions.checkNotNull(instance.createNotificationDialogController(notificationDialogStarter));
    }
}
