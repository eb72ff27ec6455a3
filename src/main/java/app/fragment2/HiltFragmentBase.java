/*
 * On attach, the fragment builds a Hilt context wrapper around its host context. It then gets a
 * FragmentInjector from the generated component and injects itself as a LineupsTabFragment. The
 * component comes from a FragmentComponentManager that is created lazily under a lock. getContext
 * returns the same wrapper, and inflaters are cloned onto a wrapper. The injected flag limits
 * injection to one run even when several attach callbacks fire.
 */
package app.fragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that wraps its context and injects its dependencies when attached.
 */
public abstract class HiltFragmentBase extends Fragment
        implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on the first attach or getContext call and then reused. A non-null value also marks
     * that a host was seen, which the activity check in onAttach relies on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of the Hilt get-context flag check for the host context. When true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean hasContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Android calls both onAttach overloads for one attach when an activity is present.
        // initContext and inject each guard themselves, so the second call does nothing.
        initContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Guarded so the wrapper and the flag are computed only for the first context seen.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a re-entrant call to inject during injection does nothing.
     */
    public boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook that getComponentManager calls to build the manager. A subclass can override it to
     * supply a different one.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/*fragment=*/ this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) getValue2()).inject((LineupsTabFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag off there is nothing to wrap, so null is returned, as
        // a plain Fragment would.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        // Creates the wrapper here if getContext runs before onAttach has done so.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's DefaultViewModelFactories, and the factory it
        // returns is used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(/* owner = */this,
                super.getDefaultViewModelProviderFactory());
    }

    // Decorates the base inflater so that inflated views see this fragment's context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext( /*fragment=*/
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object getValue2() {
        // The first call creates the manager, and generatedComponent resolves through the same
        // path.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
