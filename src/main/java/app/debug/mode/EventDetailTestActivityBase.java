package app.debug.mode;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.utils.debug.mode.EventDetailTestActivity;

/**
 * Activity base that supplies a component to perform field injection.
 *
 * {@link Dd.a_2} is used to create the component.
 */
public abstract class EventDetailTestActivityBase extends j.c_2 implements Gd.c_2 {
    public volatile Dd.a_2 componentCache;

    public Dd.h_2 componentManager;

    // Injects the activity as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    public EventDetailTestActivityBase() {
        super();
        registerContextListener();
    }

    // Wraps the default factory of the superclass.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superProvider = super.getDefaultViewModelProviderFactory();
        return Cd.a_2.a(this, superProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNecessary();
    }

    private void injectIfNecessary() {
        if (getApplication() instanceof Gd.b_2) {
            componentManager = getComponentManager().b();
            if (componentManager.b()) {
                componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final Dd.a_2 getComponentManager() {
        if (componentCache == null) {
            synchronized (lock) {
                if (componentCache == null) {
                    componentCache = createComponentManager();
                }
            }
        }
        return componentCache;
    }

    public Dd.a_2 createComponentManager() {
        return new Dd.a_2(this);
    }

    public final Object lock = new Object();

    public boolean injected = false;

    public void injectActivity() {
        if(!this.injected) {
            this.injected = true;
            ((EventDetailTestInjector) w()).inject((EventDetailTestActivity) Gd.e_2.a(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
