/*
 * Posts and cancels a low-importance notification whose tap sends a broadcast to
 * DebugSendIntentReceiver. The constructor registers the notification channel, so it exists before
 * showNotification posts to it. Show and cancel address the notification by the same tag and id,
 * which is how cancelNotification removes what showNotification posted.
 */
package app.debug;

import app.feature.ResourceIds;
import app.feature.StringIds;
import app.notification2.PendingIntentFactory;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

public final class DefaultDebugNotifier implements DebugNotifier {
    /**
     * Together with TAG this identifies the one notification, so posting again replaces it instead
     * of adding a second.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String TAG = "DEBUG_INFO_NOTIFICATION";
    /**
     * Channel id shared by createChannel and the builder in showNotification; both must use the
     * same value.
     */
    private static final String DEBUG_NOTIFICATION = "ralravik-debug-channel-id";
    private static final String DEBUG_NOTIFICATION_NAME = "Debug notification";

    public final Context context;

    public DefaultDebugNotifier(Context context) {
        this.context  = context;
        // Creating the channel here puts it in place before any post; registering a channel whose
        // id already exists is accepted by the platform.
        createChannel(context);
    }

    @Override
    public void showNotification() {
        // Tapping the notification fires this broadcast PendingIntent built from createIntent(),
        // an explicit intent aimed at DebugSendIntentReceiver.
        PendingIntent pendingIntent = PendingIntentFactory.INSTANCE.createBroadcastPendingIntent(
                context,
                0,
                createIntent()
        );

        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, DEBUG_NOTIFICATION);
        // Auto-cancel removes the notification as soon as it is tapped, so it does not stay on
        // screen after the debug broadcast is sent.
        nb.setSmallIcon(ResourceIds.notificationIcon)
                .setColor(ContextCompat.getColor(context, StringIds.notificationColor))
                .setContentTitle("Click to send debug info")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManager m = getNotificationManager(context);
        Notification notification = nb.build();
        m.notify(TAG, NOTIFICATION_ID, notification);
    }

    @Override
    public void cancelNotification() {
        NotificationManager m = getNotificationManager(context);
        m.cancel(TAG, NOTIFICATION_ID);
    }

    public final void createChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(
                DEBUG_NOTIFICATION,
                DEBUG_NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_LOW);
        NotificationManager androidNotificationManager = context.getSystemService(NotificationManager.class);
        // getSystemService can return null; then no channel is created and the constructor still
        // completes without error.
        if (androidNotificationManager != null) {
            androidNotificationManager.createNotificationChannel(channel);
        }
    }

    public final Intent createIntent() {
        return new Intent(context, DebugSendIntentReceiver.class);
    }

    public final NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
