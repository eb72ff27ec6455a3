/*
 * Base fragment that wires Hilt injection. It creates a FragmentComponentManager lazily, wraps the
 * host context once, and injects the fragment on first attach by casting the generated component
 * to FragmentInjector. Both onAttach overloads run ensureContext and then injectIfNeeded, and
 * later calls change nothing because contextWrapper and injectedFlag stay set. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package eventsummary;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, not whether injection has happened;
     * injectedFlag tracks injection.
     */
    public boolean injected;
    /**
     * The volatile field plus the lock give double-checked lazy creation, so concurrent callers
     * build only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectedFlag = false;

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    public void injectIfNeeded() {
        if (!injectedFlag) {
            // The flag is set before injecting, so injection runs at most once per instance, even
            // across both onAttach overloads.
            this.injectedFlag = true;
            ((FragmentInjector) generatedComponent()).injectInto((EventSummaryTabFragment) Identity.identity(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which is the case when the
        // fragment is attached again to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null, unless the fix is disabled; in that case the earlier
        // wrapper is still returned.
        if (super.getContext() == null && !this.injected) {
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
