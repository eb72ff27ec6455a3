/*
 * Hilt plumbing for the homepage variant bottom sheet dialog. On attach it wraps the host context
 * once, then asks the lazily built fragment component to inject the concrete fragment at most
 * once. getContext and onGetLayoutInflater hand out wrapped contexts so views and lookups reach
 * that component, and the view-model factory is also routed through Hilt.
 */
package app.lorlefen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.presenter.api.TypedValueSupplier;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import eu.ralravik.RalraVik_cz.mvp.league.abtesting.HomepageVariantBottomSheetFragment;

// Base that wraps the fragment context and injects HomepageVariantBottomSheetFragment once it is attached.
public abstract class HomepageVariantBottomSheetFragmentBase extends BottomSheetDialogFragment implements TypedValueSupplier {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the framework context has gone
     * null.
     */
    public boolean retainContext;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so field injection runs at most once per instance, even when both onAttach
     * overloads run for one attach.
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
        // A reattach must use the same activity the existing wrapper was built from; the message
        // states that retained Hilt fragments are not supported.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Built only on first use, so later attaches keep the same wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
            // The flag is set before injecting, so a re-entrant call does not inject twice; the
            // concrete instance must be a HomepageVariantBottomSheetFragment or the cast throws.
            this.injected = true;
            ((HomepageVariantInjector) getValue2()).injectFragment((HomepageVariantBottomSheetFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getValue2() {
        return getComponentManager().generatedComponent();
    }
}
