package app.push2;

import Dd.i_2;
import Gd.c_2;
import Gd.e_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import eu.ralravik.firebase_mobile_services.push.PushMessagingService;

/**
 * Push service base that builds its component lazily and injects itself once on creation.
 */
public abstract class BasePushMessagingService extends FirebaseMessagingService implements c_2 {

    /**
     * volatile is needed for the double-checked locking in getComponent to publish a fully built
     * component.
     */
    public volatile i_2 component;
    public final Object componentLock = new Object();

    public i_2 createComponent() {
        return new i_2(this);
    }

    public boolean injected = false;

    @Override
    public final Object w() {
        return getComponent().w();
    }

    /**
     * The flag is not synchronized; this is meant to be called only from onCreate.
     */
    public void injectOnce(){
        if(!injected) {
            injected = true;
            ((PushServiceInjector) w()).inject((PushMessagingService) e_2.a(this));
        }
    }

    public final i_2 getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that dependencies are in place before the
        // service starts.
        injectOnce();
        super.onCreate();
    }
}
