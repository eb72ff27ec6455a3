/*
 * Activity base that, once per instance, passes itself as a UserProfileActivity to the Hilt
 * component's onProfileEvent. The constructor registers a context-available listener, and
 * ComponentActivity fires it at the start of onCreate, so the call comes before
 * UserProfileActivity's own onCreate code.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.feature.UserProfileCallback;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class UserProfileBaseActivity extends BaseRalraVikActivity {
  /**
   * Set before the call, so a repeated context event does not reach onProfileEvent again.
   */
  public boolean injected = false;
  public UserProfileBaseActivity() {
    registerContextListener();
  }
  @Override
  public void injectFromActivity() {
    if(!injected) {
      injected = true;
      ((UserProfileCallback)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).onProfileEvent((UserProfileActivity)UnsafeCasts.unsafeCast(this));
    }
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        UserProfileBaseActivity.this.injectFromActivity();
      }
    });
  }
}
