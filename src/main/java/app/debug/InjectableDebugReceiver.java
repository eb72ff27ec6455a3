/*
 * Broadcast receiver base that injects its dependencies on the first broadcast it gets, by asking
 * Hilt's generated component for the app context to inject this object as a
 * DebugSendIntentReceiver.
 */
package app.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import app.presenter.api.Identity;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

public abstract class InjectableDebugReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context appContext) {
        // Double-checked locking: the volatile flag lets later calls skip the lock, and the
        // re-check inside the lock keeps two concurrent broadcasts from injecting twice.
        if (injected) {
            return;
        }
        synchronized (lock) {
            if (!injected) {
                ((DebugReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(appContext)).inject((DebugSendIntentReceiver) Identity.identity(this));
                injected = true;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
