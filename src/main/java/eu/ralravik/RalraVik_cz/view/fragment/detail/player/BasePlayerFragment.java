/*
 * Base for player tab fragments that sets up Hilt itself. Attaching creates a component context
 * wrapper on first use and then injects the fragment through PlayerFragmentInjector.injectPlayer,
 * guarded so it happens once. The same wrapper is returned by getContext, and the inflater is
 * cloned into a wrapped context, so inflated views resolve against the component.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.player;

import app.tabs.TabsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.player.PlayerFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BasePlayerFragment extends TabsFragment {

    /**
     * Set before injectPlayer runs, so repeated attach calls do not inject twice.
     */
    public boolean injected = false;

    @Override
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((PlayerFragmentInjector) generatedComponent())
                    .injectPlayer((PlayerFragment) Identity.identity(this));
        }
    }


    public ContextWrapper contextWrapper;
    public boolean hasApplicationContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity once a wrapper exists; a first attach,
        // with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectFragment();
    }


    private void initComponentContext() {
        // The wrapper and the flag are computed together, once per instance; the null check makes
        // later calls no-ops.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasApplicationContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // An unattached fragment reports no context unless the flag read at wrapper creation is
        // true.
        if (super.getContext() == null && !this.hasApplicationContext) {
            return null;
        }
        this.initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone is made around a fresh wrapper of the inflater, not around the stored
        // contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
