/*
 * Lets the player statistics tab fragment take part in Hilt injection. Either onAttach overload
 * wraps the fragment's context once and then injects once. The component comes from a component
 * manager that is built lazily under a lock. getContext and the layout inflater hand out wrappers
 * bound to this fragment, and view models come from Hilt's fragment factory layered over the
 * default one.
 */
package playerstatistics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The player statistics tab's Hilt base (PlayerStatisticsTabFragment extends it): wraps its context for the
 * component, injects once on the first attach and hands Hilt's view model factory its component.
 */
public abstract class Factory extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * It is volatile so the unlocked first check in getComponentManager sees a manager that is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The flag is set before inject runs, so a repeated attach or the other onAttach overload does
     * not inject a second time.
     */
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
        // A wrapper made for one activity would keep the component tied to it, so attaching to a
        // different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        injectFragment();
    }

    private void initComponentContext() {
        // Only the first attach creates the wrapper; every later call keeps it.
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checking again inside the lock stops two threads from each building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) generatedComponent();
            component.inject((PlayerStatisticsTabFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super's context is null and this returns null, unless the fix flag is
        // disabled, in which case the wrapper is built anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater get a context that can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

    }
}
