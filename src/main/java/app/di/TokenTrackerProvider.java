package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.push.log.TokenTracker;

/**
 * Factory binding for TokenTracker, built by PushModule2 with no inputs.
 */
public abstract class TokenTrackerProvider implements Factory<TokenTracker> {
    public static TokenTracker provide(PushModule2 instance) {
        // A null result is rejected here instead of reaching consumers.
        return (TokenTracker) Checks.checkNotNull(instance.providePushLogger());
    }
}
