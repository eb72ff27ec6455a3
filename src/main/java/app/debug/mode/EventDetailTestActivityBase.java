/*
 * Base activity that has its subclass injected as soon as a context is available. The constructor
 * registers a listener that calls injectActivity, which injects at most once through the component
 * of a lazily built ActivityComponentManager. onCreate then takes the SavedStateHandleHolder from
 * that manager when the application implements GeneratedComponentManager, and onDestroy clears it.
 */
package app.debug.mode;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.utils.debug.mode.EventDetailTestActivity;

/**
 * Activity base that supplies a component to perform field injection.
 *
 * {@link ActivityComponentManager} is used to create the component.
 */
public abstract class EventDetailTestActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager
     * written by another thread.
     */
    public volatile ActivityComponentManager componentCache;

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    public SavedStateHandleHolder componentManager;

    // Injects the activity as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public EventDetailTestActivityBase() {
        super();
        // Registering here puts the listener in place before any context can become available, so
        // the first one triggers injection.
        registerContextListener();
    }

    // Wraps the default factory of the superclass.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superProvider = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, superProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNecessary();
    }

    private void injectIfNecessary() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a valid holder is
            // left unchanged.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentCache == null) {
            synchronized (lock) {
                // Checked again under the lock so two threads that both saw null create only one
                // manager.
                if (componentCache == null) {
                    componentCache = createComponentManager();
                }
            }
        }
        return componentCache;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object lock = new Object();

    public boolean injected = false;

    public void injectActivity() {
        // The flag is set before injecting, so a repeat context event or nested call does nothing;
        // the casts fail unless the component implements EventDetailTestInjector and this is an
        // EventDetailTestActivity.
        if(!this.injected) {
            this.injected = true;
            ((EventDetailTestInjector) generatedComponent()).inject((EventDetailTestActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
