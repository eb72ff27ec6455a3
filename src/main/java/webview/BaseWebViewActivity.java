package webview;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;

/**
 * Base activity that injects {@link WebViewActivity} once its context is available.
 */
public abstract class BaseWebViewActivity extends j.c_2 implements Gd.c_2 {
    public final Object componentLock;
    public volatile Dd.a_2 componentManager;
    public boolean injected;
    public Dd.h_2 viewModel;

    /**
     * The listener is registered in the constructor so it is in place before the context becomes
     * available.
     */
    public BaseWebViewActivity() {
        this.componentLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        // Injection waits for the context callback because the component graph needs the attached
        // context.
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModel() {
        // The view model is set up only when the application provides components; otherwise it
        // stays null, and onDestroy checks for that.
        if ((getApplication() instanceof Gd.b_2)) {
            viewModel = getComponentManager().b();
            // The creation extras are passed only when the view model reports that it needs them.
            if (viewModel.b()) {
                viewModel.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final Dd.a_2 getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, so it is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Dd.a_2 createComponentManager() {
        return new Dd.a_2(this);
    }

    public void injectActivity() {
        // The flag is set first, so the context callback injects only once even if it fires again.
        if (!injected) {
            injected = true;
            ((WebViewInjector) w()).inject((WebViewActivity) Gd.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created from the component graph.
        return Cd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Super must run first so the activity is set up before the view model is read.
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Override
    public void onDestroy() {
        // The view model is null when the application provides no components.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.a();
        }
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
