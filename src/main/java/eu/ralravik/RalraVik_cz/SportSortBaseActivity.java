/*
 * Activity base that hands itself as a SportSortActivity to the Hilt component's onSortChanged,
 * once per instance. The constructor registers a context-available listener, and ComponentActivity
 * fires it at the start of onCreate, before SportSortActivity's own code after super.onCreate.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.feature.ListSetupActivity;
import app.feature.SportSortCallback;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class SportSortBaseActivity extends ListSetupActivity {
  /**
   * Set before the call so a repeated context event does not call onSortChanged again.
   */
  public boolean injected = false;
  public SportSortBaseActivity() {
    registerContextListener();
  }
  @Override
  public void injectFromActivity() {
    if(!injected) {
      injected = true;
      ((SportSortCallback)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).onSortChanged((SportSortActivity)UnsafeCasts.unsafeCast(this));
    }
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SportSortBaseActivity.this.injectFromActivity();
      }
    });
  }
}
