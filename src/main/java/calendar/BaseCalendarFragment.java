/*
 * Hilt plumbing for SlidingCalendarFragment. On attach it wraps the host context once and has the
 * lazily created fragment component inject the concrete fragment at most once. Wrapped contexts
 * from getContext and onGetLayoutInflater let views and lookups reach that component, and
 * generatedComponent exposes it through the GeneratedComponentManager interface.
 */
package calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment;

// Base that wraps the fragment context and injects SlidingCalendarFragment once it is attached.
public abstract class BaseCalendarFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag at the first wrap; when true, getContext returns the wrapper even
     * after the framework context is gone.
     */
    public boolean retainContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once inject runs; both onAttach overloads call inject, so this keeps field injection to
     * a single pass.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to an activity other than the one the current wrapper belongs
        // to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second check stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Marked before injecting; the casts require this instance to be a
            // SlidingCalendarFragment and the component to implement CalendarFragmentInjector.
            this.injected = true;
            ((CalendarFragmentInjector) generatedComponent()).injectFragment((SlidingCalendarFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // With no framework context and retention off, null is returned instead of a wrapper being
        // built around a null context.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapped context, so views inflated from it can resolve the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
