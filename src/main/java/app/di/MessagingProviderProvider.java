/*
 * Supplies a MessagingProvider from PushModule2.provideMessagingProvider, given the MobileServices
 * value PushServiceRegistryProvider also takes; a null result throws NullPointerException.
 */
package app.di;

import app.analytics.MobileServices;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push5.MessagingProvider;

public abstract class MessagingProviderProvider implements Factory<MessagingProvider> {
    public static MessagingProvider provide(PushModule2 instance, MobileServices mobileServices) {
        return (MessagingProvider) Preconditions.checkNotNull(instance.provideMessagingProvider(mobileServices));
    }
}
