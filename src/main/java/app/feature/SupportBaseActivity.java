/*
 * Injection base for BaseRalraVikActivity subclasses. A context-available listener registered at
 * construction injects the activity once through ActivityCallback.onActivityLoaded. The
 * ActivityComponentManager is created lazily with double-checked locking. onCreate picks up the
 * SavedStateHandleHolder that onDestroy releases, and getDefaultViewModelProviderFactory routes
 * view model creation through the same component.
 */
package app.feature;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public abstract class SupportBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder viewModelHandle;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SupportBaseActivity() {
        // This has to happen in the constructor, because the listener must be in place before the
        // context becomes available.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectFromActivity();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops a concurrent caller from building another manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void injectViewModel() {
        // Only an application that is itself a component manager provides the holder; otherwise
        // viewModelHandle stays null.
        if(getApplication() instanceof GeneratedComponentManager){

            viewModelHandle = componentManager().getSavedStateHandleHolder();
            // Extras go only to an invalid holder; a valid holder is left as it is.
            if (viewModelHandle.isInvalid()) {
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    public void injectFromActivity() {
        // Set before injecting, so a repeated callback does nothing.
        if (!injected) {
            injected = true;
        ActivityCallback component = (ActivityCallback) generatedComponent();
        // The cast requires the runtime object to be a BaseRalraVikActivity; otherwise a
        // ClassCastException is thrown here.
        component.onActivityLoaded((BaseRalraVikActivity) UnsafeCasts.unsafeCast(this));
    }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application isn't a GeneratedComponentManager, so there is nothing to release.
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
