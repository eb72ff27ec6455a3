/*
 * Broadcast receiver base that injects a MyPackageReplacedReceiver, at most once per instance,
 * from the component reached through the context given to onReceive. Double-checked locking on a
 * volatile flag stops two concurrent onReceive calls from injecting twice.
 */
package eu.ralravik.RalraVik_cz;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MyPackageReplacedBaseReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a true written under the lock by another thread.
   */
  public volatile boolean injected = false;
  public final Object lock = new Object();
  public void inject(Context context) {
    if(!injected) {
      synchronized(lock) {
        if(!injected) {
          ((MyPackageReplacedReceiverInjector)BroadcastReceiverComponentManager.generatedComponent(context)).inject((AppUpdatedReceiver.MyPackageReplacedReceiver)UnsafeCasts.unsafeCast(this));
          // Set only after inject returns, so if injection throws the flag stays false and the
          // next onReceive tries again.
          injected = true;
        }
      }
    }
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclass overrides must call super.onReceive before using injected fields.
    inject(context);
  }
}
