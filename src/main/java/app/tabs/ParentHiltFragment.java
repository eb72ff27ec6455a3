/*
 * Supplies the Hilt wiring for a fragment: a cached component context, a one-time injection step
 * and a layout inflater bound to that context. Both onAttach overloads create the context wrapper
 * once and then inject. Injection fetches the generated component and calls onTabsCreated with
 * this fragment cast to TabsFragment. A concrete subclass must therefore be a TabsFragment whose
 * component implements TabsCreatedListener. The injected2 flag keeps injection to a single run
 * even when both overloads fire.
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

public abstract class ParentHiltFragment extends AdvertFragment {
    /**
     * Created lazily from the base context and reused on every later getContext call.
     */
    public ContextWrapper componentContext2;
    /**
     * Read once when the wrapper is created; when true, getContext returns the wrapper even after
     * the base context is gone.
     */
    public boolean disableGetContext;
    public boolean injected2 = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext2;
        // A reattach must use the same activity that the existing wrapper belongs to; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    private void initComponentContext() {
        if (this.componentContext2 == null) {
            this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectFragment() {
        // Guards against a second injection when both onAttach overloads run for one attach.
        if (!this.injected2) {
            this.injected2 = true;
            ((TabsCreatedListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onTabsCreated((TabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached, this returns null unless the fix flag is disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext2;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a component wrapper lets views inflated by this fragment reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
