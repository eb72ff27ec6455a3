package app.feature;

import Dd.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.ContactFormActivity;

/**
 * Activity base that sets up the dependency component lazily and injects the contact form once,
 * when a context first becomes available.
 */
public abstract class ContactFormBaseActivity extends j.c_2 implements Gd.c_2 {

    public h_2 viewModelHandle;

    public volatile Dd.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContactFormBaseActivity() {
        // Registered in the constructor so injection runs before onCreate when the context
        // arrives.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                injectContactForm();
            }
        });
    }

    public final Dd.a_2 getComponentManager() {
        // Double-checked lazy creation. The volatile field together with componentLock means only
        // one manager is created even across threads.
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


    public final void injectViewModel() {
        // View model setup runs only when the application is of the Gd.b_2 type. Otherwise
        // viewModelHandle stays null and onDestroy skips it.
        if(getApplication() instanceof Gd.b_2){
            viewModelHandle = getComponentManager().b();

            if (viewModelHandle.b()) {

                viewModelHandle.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectContactForm() {
        // The flag makes injection happen once even if the context callback fires again.
        if (!injected) {
            injected = true;
            ContactFormCallback component = (ContactFormCallback) w();
            component.onContactFormEvent((ContactFormActivity) Gd.e_2.a(this));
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
        // Null when the application check in injectViewModel failed.
        if (viewModelHandle != null) {
            viewModelHandle.a();
        }
    }

}
