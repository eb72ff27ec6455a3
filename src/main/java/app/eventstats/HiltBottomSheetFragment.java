/*
 * Bottom sheet base that connects a fragment to a lazily built Hilt fragment component. Either
 * onAttach overload first wraps the host context, then injects once by casting the component to
 * EventPlayerStatsCardInjector and itself to EventPlayerStatsCardFragment. getContext, the layout
 * inflater and the default view model factory all hand out objects tied to that component.
 */
package app.eventstats;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard.EventPlayerStatsCardFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Read once, from the unwrapped context, when the wrapper is first created; it decides what
     * getContext returns while detached.
     */
    public boolean disableContextFix;

    // Lazy initialized default component manager
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so the second onAttach overload or a repeated attach does not
     * inject again.
     */
    public boolean injected = false;

    /**
     * Called when the this fragment is attached to a context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper r = contextWrapper;
        // On the first attach the wrapper is still null and the check passes; later, a different
        // activity fails it, because the wrapper is kept across attaches.
        Preconditions.checkState(r == null || FragmentComponentManager.findActivity(r) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    private void injectContext() {
        // Builds the wrapper only once; later calls, including the one from getContext, reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager for this class.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field, so concurrent callers create exactly one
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

    /**
     * Creates an instance of the component manager for this class.
     *
     * <p>Override this method if a different component manager (or subclass) should be used.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Works only when this instance is an EventPlayerStatsCardFragment and the component
        // implements EventPlayerStatsCardInjector; otherwise a cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((EventPlayerStatsCardInjector) generatedComponent()).inject((EventPlayerStatsCardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the context fix is disabled, in which case it
        // falls through and returns the wrapper.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment so inflated views see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
