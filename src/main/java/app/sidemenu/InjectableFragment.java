package app.sidemenu;

import Dd.g_2;

import Gd.c_2;
import Gd.d_2;
import Gd.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment;

/**
 * Base fragment that sets up a wrapped context and its dependency component before injection.
 */
public abstract class InjectableFragment extends Fragment implements c_2 {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach with a different activity fails this check, so these fragments must not
        // be retained.
        d_2.d(
                componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    /**
     * The wrapped context is built once, on first attach or first getContext call.
     */
    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = g_2.b(
                    super.getContext(),
                    this);
            disableGetContext = zd.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one component manager
     * is created.
     */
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

    public void inject() {
        // The flag is set before injecting so that a re-entrant call does not inject twice.
        if (!injected) {
            injected = true;
            ((LeftMenuInjector) (w())).injectLeftMenu((LeftMenuFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null like a plain fragment, unless disableGetContext is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            injectIfNeeded();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Cd.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context so inflated views see it too.
        return layoutInflater.cloneInContext(
                g_2.c(layoutInflater, this));
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
