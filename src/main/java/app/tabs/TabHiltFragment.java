/*
 * Supplies the Hilt wiring for a tab fragment: a cached component context, a one-time injection
 * step and a layout inflater bound to that context. Both onAttach overloads create the context
 * wrapper once and then inject. Injection fetches the generated component and calls onTabsReady
 * with this fragment cast to TabsFragment2. A concrete subclass must therefore be a TabsFragment2
 * whose component implements TabsCallback. The injected3 flag keeps injection to one run even when
 * both overloads fire.
 */
package app.tabs;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.feature.AdvertFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class TabHiltFragment extends AdvertFragment {
    /**
     * Built lazily from the base context and returned by every later getContext call.
     */
    public ContextWrapper componentContext3;
    /**
     * Read once when the wrapper is built; when true, getContext returns the wrapper even after
     * the base context is gone.
     */
    public boolean disableGetContext;
    public boolean injected3 = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext3;
        // A reattach must come from the activity the existing wrapper belongs to; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    private void initComponentContext() {
        if (this.componentContext3 == null) {
            this.componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectFragment() {
        // Stops a second injection when both onAttach overloads run for one attach.
        if (!this.injected3) {
            this.injected3 = true;
            ((TabsCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onTabsReady((TabsFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached, this returns null unless the fix flag is disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext3;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater wraps the component context so views inflated by this fragment can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
