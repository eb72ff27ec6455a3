/*
 * Base fragment that obtains a dependency component and injects itself through it, following
 * Hilt's fragment pattern. On attach it wraps the host context in a component context, then casts
 * the component to InjectorProvider and injects this fragment as a BraviTorTabFragment, once per
 * instance. The component manager is created lazily under a lock and serves both getValue2 and
 * generatedComponent.
 */
package app.injection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import app.presenter.api.Identity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends Fragment
        implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Set when the wrapper is built; when true, getContext returns the wrapper even if the host
     * context is gone.
     */
    public boolean needsContextCheck;

    /**
     * volatile lets the double-checked creation in getComponentManager hand a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Returns the generated component; the first call creates the component manager.
     */
    @Override
    public final Object getValue2() {
        return getComponentManager().generatedComponent();
    }

    /** Hilt's view model factory reads the fragment's component through this (as HiltFragmentBase does). */
    @Override
    public final Object generatedComponent() {
        return getValue2();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        // ensureContext and inject do nothing on repeat calls, so if both onAttach overloads run
        // for one attach, the second changes nothing.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach the wrapper is still null and the check passes; a later attach to an
        // activity other than the wrapper's throws.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (componentContext == null) {
            // Reads super.getContext, because this class's own getContext returns the wrapper
            // itself.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the manager that holds the generated component, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects this fragment once.
     */
    public void inject() {
        // The flag is set before injecting, so a re-entrant call during injection does not inject
        // twice.
        if (!injected) {
            injected = true;
            ((InjectorProvider) getValue2()).injectInto((BraviTorTabFragment) Identity.identity(this));
        }
    }

    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context and needsContextCheck false, null is returned instead of the
        // wrapper.
        if (super.getContext() == null && !needsContextCheck) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so view models can receive dependencies
        // from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped around this fragment, through
        // which they can reach its component.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        superLayoutInflater,
                        this
                )
        );
    }
}
