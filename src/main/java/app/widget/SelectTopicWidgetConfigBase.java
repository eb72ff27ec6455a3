/*
 * Base activity that wires the topic selection screen into a Hilt activity component. The
 * constructor registers a context-available listener that injects the concrete activity once
 * through a lazily created component manager. onCreate then attaches saved-state extras when the
 * application is a ValueSupplier, and onDestroy clears that holder. getComponent creates the
 * manager under double-checked locking on componentLock.
 */
package app.widget;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;
import app.presenter.api.ValueSupplier;

import androidx.activity.ComponentActivity;

import eu.ralravik.RalraVik_cz.appwidget.news.SelectTopicWidgetConfigActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SelectTopicWidgetConfigBase extends ComponentActivity implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager component;
   public final Object componentLock;
   public boolean injected;
   public SavedStateHandleHolder componentManager;

   public SelectTopicWidgetConfigBase() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so injection happens when ComponentActivity reports its
      // context available, before initViewModelExtras runs after super.onCreate.
      this.registerOnContextAvailableListener();
   }

   private void registerOnContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            SelectTopicWidgetConfigBase.this.injectIfNeeded();
         }
      });
   }

   private void initViewModelExtras() {
      // Only applications that implement ValueSupplier get a holder; otherwise componentManager
      // stays null and onDestroy skips the clear.
      if (this.getApplication() instanceof ValueSupplier) {
         this.componentManager = this.getComponent().getSavedStateHandleHolder();
         // Extras are set only while the holder reports itself invalid, so a holder that is
         // already filled is left as it is.
         if (this.componentManager.isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final ActivityComponentManager getComponent() {
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // The second check inside the lock stops two threads from both creating a manager.
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }
      return this.component;
   }

   public ActivityComponentManager createComponent() {
      return new ActivityComponentManager(this);
   }

   public void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set first, so a repeated context-available callback does not inject twice.
         this.injected = true;
         ((SelectTopicWidgetInjector)this.generatedComponent()).inject((SelectTopicWidgetConfigActivity) Identity.identity(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViewModelExtras();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Read into a local and null-checked, because the holder exists only if initViewModelExtras
      // set it.
      SavedStateHandleHolder holder = this.componentManager;
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponent().generatedComponent();
   }
}
