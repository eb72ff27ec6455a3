package app.di;

import app.favorites2.ResultMessenger;
import app.inject.Checks;
import app.inject.Factory;
import app.notificationdialog.NotificationsDialogLauncher;

/**
 * Factory binding for ResultMessenger, built by AppModule2 around the NotificationsDialogLauncher.
 */
public abstract class ResultMessengerProvider implements Factory<ResultMessenger> {
    public static ResultMessenger provide(AppModule2 instance, NotificationsDialogLauncher notificationDialogStarter) {
        // A null result fails at injection time instead of when a dialog is launched.
        return (ResultMessenger) Checks.checkNotNull(instance.createNotificationDialogController(notificationDialogStarter));
    }
}
