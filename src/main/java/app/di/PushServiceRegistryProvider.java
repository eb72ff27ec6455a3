/*
 * Supplies a PushServiceRegistry from PushModule2.providePushRegistration, forwarding
 * MobileServices, a TokenTracker, LogHub and ComponentInjector in that order.
 */
package app.di;

import app.analytics.MobileServices;
import app.analytics.PushServiceRegistry;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.log.LogHub;
import app.push.log.TokenTracker;
import eu.ralravik.RalraVik_cz.ComponentInjector;

public abstract class PushServiceRegistryProvider implements Factory<PushServiceRegistry> {
    /**
     * TokenTracker and ComponentInjector are the types TokenTrackerProvider and
     * ComponentInjectorProvider supply; null throws NullPointerException.
     */
    public static PushServiceRegistry provide(PushModule2 instance, MobileServices mobileServices, TokenTracker tokenTracker, LogHub logHub, ComponentInjector componentInjector) {
        return (PushServiceRegistry) Preconditions.checkNotNull(instance.providePushRegistration(mobileServices, tokenTracker, logHub, componentInjector));
    }
}
