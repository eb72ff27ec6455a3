/*
 * An activity base injects itself once its context is available. The constructor registers an
 * OnContextAvailableListener, and that listener calls injectFromActivity. injectFromActivity casts
 * the generated component to DeveloperOptionsInjector and injects the instance as a
 * DeveloperOptionsActivity.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import app.debug.mode.DeveloperOptionsInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.api.Identity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public abstract class DeveloperOptionsActivityBase extends BaseRalraVikActivity {
  /**
   * Set before inject runs, so further context-available callbacks do not inject again.
   */
  public boolean injected16 = false;

  public DeveloperOptionsActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Registering in the constructor puts the listener in place before the activity dispatches
    // context availability.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        DeveloperOptionsActivityBase.this.injectFromActivity();
      }
    });
  }

  /**
   * Inject the Activity when the Activity has a context.
   *
   * <p>{@inheritDoc}
   */
  @Override
  public void injectFromActivity() {
    if (!injected16) {
      injected16 = true;
      ((DeveloperOptionsInjector) ((GeneratedComponentManager)
          Identity.identity(this)).generatedComponent()).inject((DeveloperOptionsActivity) Identity.identity(this));
    }
  }
}
