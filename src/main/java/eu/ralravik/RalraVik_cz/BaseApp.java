/*
 * Application base that creates the app-wide Dagger component through Hilt's
 * ApplicationComponentManager and injects the App instance into it once. The constructor gives the
 * manager a supplier that builds DaggerAppComponent with this application as its context module;
 * generatedComponent() returns the manager's component, and inject() casts it to AppMembers to
 * fill App's fields.
 */
package eu.ralravik.RalraVik_cz;

import app.feature.AppMembers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;

public abstract class BaseApp extends Application implements GeneratedComponentManager<Object> {
  /**
   * Set before injectApp runs, so any later inject() call skips the component lookup.
   */
  public boolean injected = false;
  public final ApplicationComponentManager componentHolder;
  /**
   * The cast to App means the concrete subclass must be App, otherwise injectApp's argument fails
   * with a ClassCastException.
   */
  public void inject() {
    if(!injected) {
      injected = true;
      ((AppMembers)this.generatedComponent()).injectApp((App)UnsafeCasts.unsafeCast(this));
    }
  }
  public BaseApp() {
    // The manager calls this supplier when it needs the component; passing BaseApp.this makes this
    // instance the component's application context.
    componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerAppComponent.builder().context(new ApplicationContextModule(BaseApp.this)).build();
      }
    });
  }
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means App's fields are set by the time an override's code
    // after super.onCreate() runs.
    inject();
    super.onCreate();
  }
  public final ApplicationComponentManager getComponentHolder() {
    return this.componentHolder;
  }
  @Override
  public final Object generatedComponent() {
    return this.getComponentHolder().generatedComponent();
  }
}
