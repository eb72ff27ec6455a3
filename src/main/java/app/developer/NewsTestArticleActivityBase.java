/*
 * Base activity that lazily creates one ActivityComponentManager and injects itself once its
 * context becomes available. The constructor registers the injection listener, and
 * generatedComponent creates the manager on first use. onCreate fills the saved-state view-model
 * extras from that same manager, and onDestroy clears them.
 */
package app.developer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity;

public abstract class NewsTestArticleActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder componentManager;

    /**
     * Guards injectOnce: it is set to true before injection starts, so a repeated or nested
     * context callback does nothing.
     */
    public boolean injected;

    /**
     * Monitor for the double-checked creation in getComponentManager.
     */
    public final Object lock;

    /**
     * Volatile so that a thread seeing a non-null value also sees the fully constructed manager
     * without taking the lock.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    public NewsTestArticleActivityBase() {
        this.injected = false;
        this.lock = new Object();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(context -> {
            this.injectOnce();
        });
    }

    /**
     * This only runs when the application implements GeneratedComponentManager. Otherwise componentManager stays
     * null, and onDestroy skips it.
     */
    private void initViewModelExtras() {
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.componentManager = this.getComponentManager().getSavedStateHandleHolder();
            if (this.componentManager.isInvalid()) {
                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager manager;
        if (this.generatedComponentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited. Without the second check, two managers could
                // exist.
                if (this.generatedComponentManager == null) {
                    ActivityComponentManager created = this.createComponentManager();
                    this.generatedComponentManager = created;
                }
            }
        }

        manager = this.generatedComponentManager;
        return manager;
    }

    /**
     * Overridable hook, which getComponentManager calls at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ActivityInjector component = (ActivityInjector) this.generatedComponent();
            Object activity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            component.injectActivity((FsNewsTestArticleActivity) activity);
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's getActivityFactory, which returns the factory
        // used for this activity's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initViewModelExtras();
    }

    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManager;
        if (holder != null) {
            holder.clear();
        }

    }
}
