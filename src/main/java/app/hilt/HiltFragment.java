/*
 * Base fragment that wires in Hilt dependency injection. On either onAttach it wraps the host
 * context in a ContextWrapper, then injects by casting the component from the lazily created
 * FragmentComponentManager to FragmentInjector and passing itself as an
 * EventStatisticsTabFragment. getContext and onGetLayoutInflater both hand out wrapped contexts.
 * The manager is built once under componentLock, and the injected flag limits injection to a
 * single run per instance, even across repeated attaches.
 */
package app.hilt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Result of the Hilt getContext-fix flag check; getContext reads it once the fragment has no
     * host context.
     */
    public boolean hiltReady;
    public boolean injected;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    private void initializeContext() {
        // Built only once, so later attaches keep the first wrapper and the first flag value.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            // Double-checked: the volatile field is read again under the lock, so two threads
            // never both create a manager.
            synchronized(lock) {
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

    public void inject() {
        if(!this.injected) {
            // Set before the injector runs, so later calls do nothing; the cast below requires
            // this instance to be an EventStatisticsTabFragment.
            this.injected = true;
            ((FragmentInjector)this.getValue2()).injectFragment(((EventStatisticsTabFragment)Identity.identity(this)));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // When super.getContext() is null, this returns null if hiltReady is false, and otherwise
        // returns the wrapper kept from the last attach.
        if (super.getContext() == null && !this.hiltReady) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getValue2() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
