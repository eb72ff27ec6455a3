/*
 * Gives the commentary fragment its dependency component lazily and wraps its context so that
 * injection and inflation reach that component. Either onAttach overload builds the context
 * wrapper once and injects once. getValue2 and generatedComponent both lead to a component manager
 * that is created on first use under a lock. getContext returns the wrapper instead of the host's
 * context, and onGetLayoutInflater clones each inflater into a wrapper of its own.
 */
package app.match.commentary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

/**
 * The commentary tab's base: it owns the fragment's component (reached from the activity's), injects
 * itself once on attach through {@link QuanoLinFragmentInjector}, and creates its view models with
 * the component's view model factory.
 */
public abstract class BaseQuanoLinFragment extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first read in getComponentManager sees a manager that another
     * thread has fully assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set once on the first attach from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper even while the host's context is null.
     */
    public boolean needsContextCheck;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an earlier attach built the wrapper for a different activity, so
        // one instance cannot be reattached to a new activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    /**
     * The wrapper is built on the first attach only; later attaches reuse it.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * getComponentManager calls this at most once per instance, while holding the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a second attach does not inject again.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((QuanoLinFragmentInjector) this.getValue2()).injectQuanoLinFragment((QuanoLinFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // When the host's context is null, null comes back only if needsContextCheck is false;
        // otherwise the wrapper built at attach is returned.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used for view models, with the superclass factory passed in
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned into a fresh wrapper around itself, so views inflated here reach
        // the fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getValue2() {
        return this.getComponentManager().generatedComponent();
    }

    /** Hilt's view model factory reads the fragment's component through this (as HiltFragmentBase does). */
    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
