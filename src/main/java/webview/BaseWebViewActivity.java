/*
 * Base activity that connects WebViewActivity to Hilt. A context-available listener triggers a
 * one-time injection, onCreate attaches the saved-state holder and onDestroy clears it. Every
 * component lookup goes through getComponentManager, which builds the ActivityComponentManager
 * once even when called from several threads. The default ViewModel factory is wrapped so that
 * ViewModels can be served from the activity's component.
 */
package webview;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;

/**
 * Base activity that injects {@link WebViewActivity} once its context is available.
 */
public abstract class BaseWebViewActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock;
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager;
     * componentLock guards its creation.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public SavedStateHandleHolder viewModel;

    public BaseWebViewActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener exists before the framework reports the
        // context as available during super.onCreate, which means injection runs before subclass
        // code in onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModel() {
        // Only an application implementing GeneratedComponentManager supplies a holder; otherwise
        // viewModel stays null.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            viewModel = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras before any saved-state handle
            // is requested.
            if (viewModel.isInvalid()) {
                viewModel.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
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

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((WebViewInjector) generatedComponent()).inject((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initViewModel skipped setup, and this check avoids a NullPointerException in
        // that case.
        if (viewModel != null) {
            viewModel.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
