/*
 * Abstract activity base that links the context-available callback to injectFromActivity and
 * leaves the injection itself to each subclass. Because the listener is added in the constructor,
 * every subclass instance gets the call when ComponentActivity reports its context at the start of
 * onCreate.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public abstract class InjectingBaseActivity extends BaseRalraVikActivity {
  public boolean injected = false;
  public InjectingBaseActivity() {
    registerContextListener();
  }
  /**
   * Redeclared abstract so each concrete subclass has to supply its own injection.
   */
  @Override
  public abstract void injectFromActivity();
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        InjectingBaseActivity.this.injectFromActivity();
      }
    });
  }
}
