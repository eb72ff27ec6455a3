/*
 * Fragment base that wires Hilt injection into a news fragment. On attach it builds a component
 * context wrapper once, then injects once. To inject, it casts the lazily created generated
 * component to NewsInjector and passes itself, cast to NewsFragment. That wrapper backs
 * getContext, and the layout inflater is cloned into a wrapper of its own. View models get their
 * factory through Hilt's fragment factory.
 */
package app.news3;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import eu.ralravik.news.NewsFragment;

public abstract class HiltNewsFragmentBase extends Fragment implements TypedValueSupplier {

    /** Holds a reference to the parent {@link FragmentComponentManager}. */
    private volatile FragmentComponentManager componentManager;

    /** A lock to the componentManager field. **/
    private final Object componentLock = new Object();

    /** ContextWrapper for FragmentComponentManager. */
    private ContextWrapper componentContext;

    /** For getContext when disabled. */
    private boolean disableGetContext;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A second attach is accepted only for the activity the existing wrapper belongs to; a
        // different activity fails the checkState.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Runs its body only once per instance: later calls keep the first wrapper and the
        // disableGetContext flag that was read together with it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When there is no host context, this returns null unless the context fix is disabled; in
        // that case it still returns the existing or newly built wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * get the component manager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Override to create a new instance of FragmentComponentManager or a derived subclass. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated or re-entrant call skips
            // injection.
            injected = true;
            NewsInjector injector = (NewsInjector) getValue2();
            NewsFragment newsFragment = (NewsFragment) Identity.identity(this);
            injector.injectNews(newsFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the parent's inflater, bound to a component context wrapper built
        // around that inflater; the original inflater is left as it was.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getValue2() {
        // Creates the component manager on first use and then asks it for the generated component,
        // which inject casts to NewsInjector.
        return getComponentManager().generatedComponent();
    }
}
