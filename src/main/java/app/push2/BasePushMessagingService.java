/*
 * Base for the push messaging service. It creates a Hilt ServiceComponentManager lazily and
 * injects the service through it once, in onCreate, before the superclass's onCreate runs.
 */
package app.push2;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

import eu.ralravik.firebase_mobile_services.push.PushMessagingService;

public abstract class BasePushMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked locking in getComponent publishes a fully built manager to
     * other threads.
     */
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();

    public ServiceComponentManager createComponent() {
        return new ServiceComponentManager(this);
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public void injectOnce(){
        // The flag limits injection to one run per instance. The cast requires the concrete
        // service to be a PushMessagingService.
        if(!injected) {
            injected = true;
            ((PushServiceInjector) generatedComponent()).inject((PushMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ServiceComponentManager getComponent() {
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
        injectOnce();
        super.onCreate();
    }
}
