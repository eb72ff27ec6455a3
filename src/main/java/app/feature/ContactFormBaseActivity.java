/*
 * Gives ContactFormActivity its component injection. The constructor registers a context-available
 * callback that injects the activity once, and the component manager is built lazily under a lock.
 * onCreate fetches the component's SavedStateHandleHolder, and onDestroy clears it. The default
 * ViewModel factory is wrapped so view models come from the same component.
 */
package app.feature;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.ContactFormActivity;

public abstract class ContactFormBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder viewModelHandle;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContactFormBaseActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectContactForm();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field; componentLock guards only the creation
        // step.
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


    public final void injectViewModel() {
        // View model setup runs only when the application is a GeneratedComponentManager. Otherwise
        // viewModelHandle stays null and onDestroy skips it.
        if(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager){
            viewModelHandle = getComponentManager().getSavedStateHandleHolder();

            // Extras are set only on an invalid holder, leaving a valid holder's existing extras
            // untouched.
            if (viewModelHandle.isInvalid()) {

                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectContactForm() {
        // The flag keeps a repeated context callback from injecting twice.
        if (!injected) {
            injected = true;
            ContactFormCallback component = (ContactFormCallback) generatedComponent();
            // The cast assumes the runtime class is ContactFormActivity; any other subclass fails
            // with a ClassCastException here.
            component.onContactFormEvent((ContactFormActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed as the delegate that the component-aware
        // factory is built on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }

}
