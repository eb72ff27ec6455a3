/*
 * Supplies a TokenTracker from PushModule2.providePushLogger; PushServiceRegistryProvider takes
 * it, and null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push.log.TokenTracker;

public abstract class TokenTrackerProvider implements Factory<TokenTracker> {
    public static TokenTracker provide(PushModule2 instance) {
        return (TokenTracker) Preconditions.checkNotNull(instance.providePushLogger());
    }
}
