package app.notificationdialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Wraps the fragment context so views and view models resolve dependencies from this fragment's
 * component.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements TypedValueSupplier, dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The ContextWrapper for the component.
     */
    public ContextWrapper componentContext;

    /**
     * Whether getContext() may return the wrapper even when the base context is null.
     */
    public boolean disableGetContext;

    /**
     * The cached FragmentComponentManager, created with double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used to lock and ensure we only initialize the componentManager once.
     */
    public final Object componentLock = new Object();

    /**
     * A flag to indicate whether or not the injection for this fragment has occurred.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."

        );
        initComponentContext();
        injectIfNeeded();
    }

    private void initComponentContext() {
        // Built only once; later attaches keep the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking works here only because the field is volatile; without that
        // another thread could see a partly built manager.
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
     * Creates the FragmentComponentManager instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a second onAttach never injects twice even if injection
            // throws.
            injected = true;
            ComponentEntryPoint injector = ((ComponentEntryPoint) getValue2());

            // Subclasses must be NotificationsDialogFragment or this cast throws.
            injector.injectFragment((NotificationsDialogFragment) Identity.identity(this));
        }
    }

    /**
     * Returns null if the base context is null and getContext() is not disabled, otherwise
     * the component context.
     */
    @Override
    public Context getContext() {
        // Returns null while detached unless disableGetContext was set at init.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created here can use the component.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clone the inflater into the component context.
        return fragmentLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        fragmentLayoutInflater, this
                )
        );
    }

    /**
     * Returns the component from the component manager.
     */
    @Override
    public final Object getValue2() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() { return this.getValue2(); }
}
