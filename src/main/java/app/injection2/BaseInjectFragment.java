package app.injection2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base injectable Fragment for {@link MyFsMatchesFragment}.
 */
public abstract class BaseInjectFragment extends Fragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Lock guarding the creation of the {@link FragmentComponentManager}.
     */
    public final Object componentLock = new Object();

    /**
     * Holds the {@link FragmentComponentManager}.
     */
    @Nullable
    public volatile FragmentComponentManager componentManager;

    /**
     * Wraps the context.
     */
    public ContextWrapper contextWrapper;
    public boolean contextChecked;

    /**
     * Determines if the object has been injected or not.
     */
    public boolean injected = false;

    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so injected objects see the wrapped context.
        initContext();
        // Runs only once per instance because the injected flag is set before injecting.
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = contextWrapper;
        // A second attach is only accepted for the same activity; a different one fails the state
        // check instead of reusing a stale wrapper.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Created once; later attaches keep the first wrapper, which is why the activity check
            // above matters.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper so getContext can tell whether a null base
            // context may still be wrapped.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Retrieves the {@link FragmentComponentManager}.
     */
    public final FragmentComponentManager getComponentManager() {
        // Faster if there's no sync
        if (componentManager == null) {
            // Sync the creation of the component
            synchronized (componentLock) {
                // In case there is a delay in the sync
                if (componentManager == null) {
                    // If no component manager, create it and save it for future references
                    componentManager = createComponentManager();
                }
            }
        }
        // Double-checked creation: the volatile field plus the lock ensure only one manager is
        // created across threads.
        return componentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager} for this fragment.
     */
    @NonNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the component object.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a failing inject is not retried on the next attach.
            injected = true;
            // The generated component must implement FragmentInjector; otherwise this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) getValue2();
            // Casts this to MyFsMatchesFragment, so only that subclass can use this base.
            injector.inject((MyFsMatchesFragment) Identity.identity(this));
        }
    }

    /**
     * Retrieves the generated component.
     */
    @Override
    @Nullable
    public final Object getValue2() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getValue2();
    }

    @Override
    public Context getContext() {
        // super.getContext() can return null
        if (super.getContext() == null && !contextChecked) {
            // Returns null while detached unless the check flag was set, instead of wrapping a
            // null base.
            return null;
        }
        // May create the wrapper lazily if getContext is called before onAttach.
        initContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component instead of the plain
        // activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
