package app.feature;

import Dd.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

/**
 * Activity base that sets up the dependency component lazily and injects the activity once, when a
 * context first becomes available.
 */
public abstract class SupportBaseActivity extends j.c_2 implements Gd.c_2 {

    public h_2 viewModelHandle;
    public volatile Dd.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SupportBaseActivity() {
        // Registered in the constructor so injection runs once the context is available, before
        // onCreate.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                injectFromActivity();
            }
        });
    }

    public final Dd.a_2 getComponentManager() {
        // Double-checked lazy creation guarded by componentLock, so only one component manager
        // exists.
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

    private void injectViewModel() {
        if(getApplication() instanceof Gd.b_2){

            viewModelHandle = getComponentManager().b();
            if (viewModelHandle.b()) {
                viewModelHandle.c(getDefaultViewModelCreationExtras());
            }
        }
    }
    public void injectFromActivity() {
        // Injects once. Repeated context callbacks do nothing.
        if (!injected) {
            injected = true;
        ActivityCallback component = (ActivityCallback) w();
        component.onActivityLoaded((BaseRalraVikActivity) Gd.e_2.a(this));
    }
    }
    @Override
    public final Object w() {
        return getComponentManager().w();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Cd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application isn't of the Gd.b_2 type, so there is nothing to release.
        if (viewModelHandle != null) {
            viewModelHandle.a();
        }
    }
}
