package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import Dd.g_2;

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
    public boolean contextReady;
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
        // Checks that a re-attach uses the same activity as the existing wrapper. A retained
        // fragment would attach with a different context.
        Gd.d_2.d(wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    public final void initComponentContext() {
        // The wrapper is built once and then kept for the fragment's lifetime.
        if (wrapper == null) {
            wrapper = g_2.b(super.getContext(), this);
            contextReady = zd.a_2.a(super.getContext());
        }
    }

    /**
     * Injects the Fragment.
     */
    @Override
    public void injectFragment() {
        // The flag guarantees a single injection, even though both onAttach overloads call this.
        if (!injected12) {
            injected12 = true;
            ((PritaVexInjector) ((Gd.c_2) Gd.e_2.a(this))
                    .w()).injectInto((PritaVexFragment) Gd.e_2.a(this));
        }
    }


    /**
     * Returns the component context wrapper once the fragment has a context.
     */
    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the context was never marked ready.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Use a clone inflater so we don't disrupt the parent inflater
        LayoutInflater fragmentInflater = parentInflater.cloneInContext(g_2.c(parentInflater, this));
        return fragmentInflater;
    }

}
