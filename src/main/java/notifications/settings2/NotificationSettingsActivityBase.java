/*
 * Gives a settings activity its dependency component, built lazily and only once, and ties a
 * saved-state handle holder to the activity's lifecycle. generatedComponent() and the view model
 * factory both reach the component through getComponentManager(). onCreate fetches the holder
 * after super.onCreate, and onDestroy clears it after super.onDestroy.
 */
package notifications.settings2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base of the sport notification settings screen (SettingsSportNotificationsBySportActivity):
 * it supplies the component its view models are made through. The screen has no injected fields,
 * so nothing is injected into it.
 */
public abstract class NotificationSettingsActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock in getComponentManager still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentCache;

    /**
     * Stays null unless onCreate found an application that manages components; onDestroy checks
     * for that.
     */
    public SavedStateHandleHolder componentManager;

    public final Object lock = new Object();

    public NotificationSettingsActivityBase() {
        super();
    }

    // Wraps the default factory of the superclass.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superProvider = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in as the delegate of the component-backed factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, superProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a valid one keeps what it already has.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentCache == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads that both saw null still build only
                // one manager.
                if (componentCache == null) {
                    componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentCache;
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
