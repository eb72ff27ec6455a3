/*
 * Base fragment that wires Hilt dependency injection. On attach it wraps the host context once,
 * then injects once through the component manager's generated component, cast to FragmentInjector.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups and inflated views
 * reach the fragment's component. The component manager is created lazily under componentLock. The
 * injected flag keeps later attaches from injecting again.
 */
package app.fragment.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the fragment has lost its base
     * context.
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
        // Attaching again to a different activity fails this state check, because the first
        // wrapper is kept.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    private void ensureContext() {
        // Created only on the first call; later attaches and getContext calls reuse this wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the inject call, so if inject throws, injection is not
            // retried on the next attach.
            this.injected = true;
            ((FragmentInjector)this.getValue2()).inject((RoundByRoundTabFragment) Identity.identity(this));
        }

    }

    @Override
    public Context getContext() {
        // With no base context and the check disabled, the fragment reports no context; otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapped around the original inflater, so views it
        // inflates get the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getValue2() {
        // The first call creates the component manager; the generated component it returns is what
        // injectIfNeeded casts to FragmentInjector.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
