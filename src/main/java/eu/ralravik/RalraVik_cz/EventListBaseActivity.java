/*
 * Activity base that has the Hilt component inject an EventListActivity once per instance. The
 * constructor registers a context-available listener, and ComponentActivity fires it at the start
 * of onCreate, so injected fields are ready before a subclass's own code after super.onCreate
 * runs.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.feature.EventListInjectable;
import app.feature.SportDataActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class EventListBaseActivity extends SportDataActivity {
  /**
   * Set before the inject call, so a second context-available event does nothing.
   */
  public boolean injected = false;
  public EventListBaseActivity() {
    registerContextListener();
  }
  @Override
  public void injectFromActivity() {
    // Requires this to be an EventListActivity and the activity's component to implement
    // EventListInjectable; otherwise a ClassCastException.
    if(!injected) {
      injected = true;
      ((EventListInjectable)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EventListActivity)UnsafeCasts.unsafeCast(this));
    }
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        EventListBaseActivity.this.injectFromActivity();
      }
    });
  }
}
