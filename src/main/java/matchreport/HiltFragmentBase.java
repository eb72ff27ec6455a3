/*
 * Base fragment that wires Hilt into a match-report tab. On attach it wraps the host context
 * through FragmentComponentManager, then injects the fragment once through the ComponentInjector
 * returned by a lazily built component. Both onAttach overloads run initContext before inject, so
 * the wrapper exists before injection. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the view-model factory is routed through DefaultViewModelFactories.
 */
package matchreport;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked read in componentManagerGetter sees a fully built
     * manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean disableGetContext;
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment that already has a wrapper may only reattach to the same activity; a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    private void initContext() {
        // Only the first call creates the wrapper and reads the flag. Later calls reuse both, so
        // the wrapper stays tied to the first base context.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerGetter() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                // The second check, made under the lock, keeps two threads from each creating a
                // manager, so at most one is ever stored.
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless FragmentGetContextFix flagged the base context; otherwise
        // hands out the wrapped context.
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context means views inflated through this inflater receive the
        // fragment-scoped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override  // app.presenter.api.TypedValueSupplier
    public final Object getValue2() {
        return this.componentManagerGetter().generatedComponent();
    }

    /**
     * The component must implement ComponentInjector and Identity.identity(this) must yield a
     * MatchReportTabFragment; otherwise the casts throw ClassCastException.
     */
    public void inject() {
        if(!this.injected) {
            // The flag is set before the injector runs, so a second onAttach, or both overloads
            // firing on one attach, injects only once.
            this.injected = true;
            ((ComponentInjector)this.getValue2()).injectMatchReportTabFragment(((MatchReportTabFragment)Identity.identity(this)));
        }
    }

    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
