/*
 * Base for the player stats detail bottom sheet that wires it into a Hilt fragment component. It
 * lazily creates a fragment component manager and wraps the fragment's context so lookups go
 * through that component. The concrete fragment is injected once on attach: each onAttach calls
 * initContext and then injectIfNeeded. getValue2 and generatedComponent both return the
 * component's generated object, which injection casts to EventPlayerStatsInjector.
 */
package app.eventstats2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail.EventPlayerStatsDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class EventPlayerStatsDetailFragmentBase extends BottomSheetDialogFragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ContextWrapper componentContextWrapper;
   public volatile FragmentComponentManager componentManager;
   public boolean disableGetContext;
   public final Object componentLock;
   public boolean injected;

   public EventPlayerStatsDetailFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper once; the fix flag is read from the same base context at that moment.
    */
   private void initContext() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Double-checked locking: the volatile read skips the lock once the manager is set, and the
    * second check inside the lock stops two threads from each creating one.
    */
   public final FragmentComponentManager getComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponent();
            }
         }
      }
      return this.componentManager;
   }

   public FragmentComponentManager createComponent() {
      return new FragmentComponentManager(this);
   }

   /**
    * The flag is set before injecting because both onAttach overrides can run for one attach, and
    * injection must happen only once.
    */
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((EventPlayerStatsInjector)this.getValue2()).inject((EventPlayerStatsDetailFragment) Identity.identity(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      boolean sameActivity;
      // A wrapper built for a different activity means the fragment was attached again elsewhere,
      // so the state check below is given false.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // With no host context and the fix flag off, null is returned instead of building a wrapper.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      }
      this.initContext();
      return this.componentContextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the default factory to the Hilt helper, which returns the factory this fragment
      // uses for view models.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a component-backed context, so the views it inflates get that
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object getValue2() {
      return this.getComponent().generatedComponent();
   }

   @Override
   public final Object generatedComponent() { return this.getValue2(); }
}
