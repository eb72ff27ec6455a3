/*
 * Activity base that asks the Hilt component to inject a SettingsSportNotificationsActivity, once
 * per instance. The constructor registers a context-available listener, and ComponentActivity
 * fires it at the start of onCreate, so the fields are set before subclass code after
 * super.onCreate runs.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.feature.ListSetupActivity;
import app.feature.SettingsSportNotificationsInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class SettingsSportNotificationsBaseActivity extends ListSetupActivity {
  /**
   * Set before injection, so any later context-available event leaves the instance alone.
   */
  public boolean injected = false;
  public SettingsSportNotificationsBaseActivity() {
    registerContextListener();
  }
  @Override
  public void injectFromActivity() {
    if(!injected) {
      injected = true;
      ((SettingsSportNotificationsInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingsSportNotificationsActivity)UnsafeCasts.unsafeCast(this));
    }
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SettingsSportNotificationsBaseActivity.this.injectFromActivity();
      }
    });
  }
}
