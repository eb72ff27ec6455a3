/*
 * Injects a mute receiver's dependencies on its first broadcast. onReceive calls inject, which
 * casts the Hilt component generated for the context to MuteReceiverComponent and injects the
 * object obtained from Identity.identity(this). A volatile flag, checked both outside and inside
 * the lock, makes this run at most once per instance.
 */
package app.notification2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.presenter.api.Identity;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import eu.ralravik.notification.actions.NotificationMuteReceiver;

public abstract class NotificationMuteBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                // The second check stops a thread that waited on the lock from injecting again.
                if (!injected) {
                    MuteReceiverComponent component = (MuteReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    NotificationMuteReceiver receiver = (NotificationMuteReceiver) Identity.identity(this);
                    component.inject(receiver);
                    // Set only after injection succeeds, so a failed attempt is retried on the
                    // next broadcast.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
