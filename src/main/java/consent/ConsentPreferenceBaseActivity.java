/*
 * Component handling sits in the activity itself: generatedComponent asks getComponentManager,
 * which makes the ActivityComponentManager on first use, and inject casts the resulting component
 * to Injector to populate the OneTrustPreferenceCenterActivity subclass. Injection is triggered by
 * the context listener registered in the constructor and runs at most once because of the injected
 * flag. The saved-state holder is fetched from the manager in onCreate and cleared in onDestroy.
 */
package consent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import eu.ralravik.RalraVik_cz.gdpr.activity.OneTrustPreferenceCenterActivity;

/**
 * Base of the consent preference centre (OneTrustPreferenceCenterActivity): builds the activity's dependency component lazily and injects the activity
 * once, when a context first becomes available, before onCreate runs.
 */
public abstract class ConsentPreferenceBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /** The activity component's side: fills the activity's injected fields. */
    public interface Injector {
        void injectOneTrustPreferenceCenterActivity(OneTrustPreferenceCenterActivity activity);
    }

    public SavedStateHandleHolder viewModelHandle;
    /**
     * Created lazily with double-checked locking; volatile keeps the lock-free first read from
     * seeing a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject; it stays true after the first call, so later calls do nothing.
     */
    public boolean injected = false;

    public ConsentPreferenceBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag goes up before the call below, which throws ClassCastException unless the
            // component implements Injector and this object is a OneTrustPreferenceCenterActivity.
            injected = true;
            ((Injector) generatedComponent()).injectOneTrustPreferenceCenterActivity((OneTrustPreferenceCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view model creation goes through the activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved-state holder is only there when the application builds components.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHandle = getComponentManager().getSavedStateHandleHolder();
            if (viewModelHandle.isInvalid()) {
                // Extras are handed over only when the holder reports itself invalid; a valid
                // holder keeps what it has.
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
