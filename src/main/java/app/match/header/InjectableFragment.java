/*
 * Fragment base that wires Dagger Hilt injection into a DetailDuelEventFragment. On attach it
 * wraps the host context once, then injects the fragment a single time through the component,
 * which it casts to DuelFragmentInjector. The component comes from a FragmentComponentManager
 * built lazily under a lock and shared by getValue2 and generatedComponent. getContext, the
 * default view model factory and the layout inflater all go through the same component-aware
 * wrapping, so code in the fragment sees one consistent context.
 */
package app.match.header;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Monitor used only while creating componentManager; the field is volatile so a manager
    * published under this lock is seen by other threads.
    */
   public final Object lock = new Object();
   public volatile FragmentComponentManager componentManager;
   /**
    * Built once and never reset, so the fragment stays tied to the first activity it was attached
    * to.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   public boolean injected;

   @Override
   public Context getContext() {
      // Before attach the base context is null and null is returned, unless the fix flag read in
      // initializeComponentContext is set; otherwise the wrapper is returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built before injecting; the injected flag turns a repeated call into a
      // no-op, so both onAttach overloads can run safely.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Fails only when a wrapper already exists for a different activity; on the first attach
      // componentContext is null, so the check passes.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      // The wrapper and the fix flag are computed only on the first call; later calls reuse both.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object getValue2() {
      // Creates the component manager on first use, then returns its component.
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final Object generatedComponent() { return this.getValue2(); }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * getComponentManager calls this at most once; a subclass can override it to supply another
    * manager.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager((Fragment)this);
   }

   public void inject() {
      // The flag is set before the injector runs, so a nested call cannot inject twice. The casts
      // throw if the component is not a DuelFragmentInjector or this is not a
      // DetailDuelEventFragment.
      if (!this.injected) {
         this.injected = true;
         ((DuelFragmentInjector)this.getValue2()).injectFragment((DetailDuelEventFragment)Identity.identity((Object)this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the base factory to DefaultViewModelFactories, so view models are resolved through
      // this fragment's component.
      return DefaultViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapped context, so views inflated for this fragment see the
      // component-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment)this));
   }
}
