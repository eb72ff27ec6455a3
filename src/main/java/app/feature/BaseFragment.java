package app.feature;

import Dd.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context for the component and injects once on the first attach.
 */
public abstract class BaseFragment extends q_2 implements Gd.c_2 {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a second attach arrives with a different activity. Retained fragments are
        // rejected this way.
        Gd.d_2.d(
                componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        injectFragment();
    }

    private void initComponentContext() {
        // The wrapper is built once, from the first host context, and kept for later calls.
        if (componentContext == null) {

            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = zd.a_2.a(super.getContext());
        }
    }

    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentCallback component = (FragmentCallback) w();
            component.visitFragment((InjectedFragment) Gd.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach it returns null like the platform does, unless the fix flag was set when
        // the context was created.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Cd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the component context so inflated views see the wrapped
        // context.
        return inflater.cloneInContext(g_2.c(inflater, this));

    }
}
