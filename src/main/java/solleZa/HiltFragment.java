/*
 * Hilt base fragment. On attach it wraps the host context with FragmentComponentManager, then asks
 * the lazily built component for a ComponentInjector and injects this fragment. Both onAttach
 * overloads run the same two steps in that order, so the context wrapper exists before injection.
 * The injected flag turns whichever call comes second into a no-op. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one, and ViewModel creation
 * goes through Hilt's fragment factory.
 */
package solleZa;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base Fragment that creates its component lazily and injects itself as {@link SolleZaTabFragment} on attach.
 */
public abstract class HiltFragment extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once and kept across detach; onAttach(Activity) compares its activity with a new
     * host.
     */
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;

    /**
     * volatile so that getComponentManager's unlocked first null check never sees a half-built
     * manager; the lock guards only creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because no wrapper exists yet; a later one must come from the same
        // activity or it throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is disabled for this context; getContext reads
            // the flag to decide whether to return null once the raw context is gone.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager used by this Fragment, creating it on first use. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Constructs the {@link FragmentComponentManager} used by this Fragment. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Flag is set before injecting, so a re-entrant call during injection does not inject again;
     * the cast requires this instance to be an SolleZaTabFragment.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) getValue2();
            injector.inject((SolleZaTabFragment) Identity.identity(this));
        }
    }

    /** The Fragment's context wrapped by the component manager. */
    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix active (flag false) this
        // returns null; with it disabled, the stored wrapper is still returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt, which returns the factory used for this fragment's
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views inflated for this fragment
        // get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getValue2() {
        // Builds the component manager on first use, then returns its generated component.
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the same component as getValue2, for the GeneratedComponentManager contract.
     */
    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
