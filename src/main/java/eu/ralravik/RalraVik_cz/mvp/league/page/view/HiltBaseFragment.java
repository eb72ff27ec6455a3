/*
 * Makes the fragment take part in Hilt injection: on attach it builds a component context wrapper
 * once, then injects the fragment once. Both onAttach overloads run the same two steps in the same
 * order. The wrapper is what getContext hands out, and it is the base for the layout inflater. It
 * is also what the re-attach check compares against the new activity.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.feature.AdvertFragment;
import app.share.PritaVexInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base class that sets up the Hilt context wrapper and injects {@link PritaVexFragment} on attach.
 */
public abstract class HiltBaseFragment extends AdvertFragment  {

    /**
     * {@code null} until the fragment is first attached.
     */
    public ContextWrapper wrapper;
    /**
     * Holds the result of Hilt's get-context-fix flag. When the flag is not set, getContext
     * returns null once the fragment has no host context.
     */
    public boolean contextReady;
    /**
     * Guards injection so it runs once per instance, even when both onAttach overloads run.
     */
    public boolean injected12 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    public final void initComponentContext() {
        if (wrapper == null) {
            // The wrapper is built from the host context at first attach and then reused for the
            // life of the instance.
            wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the Fragment.
     */
    @Override
    public void injectFragment() {
        // Set before injecting, so a second attach skips injection.
        if (!injected12) {
            injected12 = true;
            ((PritaVexInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectInto((PritaVexFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }


    /**
     * Returns the component context wrapper once the fragment has a context.
     */
    @Override
    public Context getContext() {
        // With the fix flag unset and no host context, this returns null instead of the stale
        // wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned over a Hilt wrapper, so views inflated by this fragment see the
        // component context and the parent inflater is not changed.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Use a clone inflater so we don't disrupt the parent inflater
        LayoutInflater fragmentInflater = parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
        return fragmentInflater;
    }

}
