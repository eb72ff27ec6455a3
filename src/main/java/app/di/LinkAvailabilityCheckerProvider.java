/*
 * Supplies a LinkAvailabilityChecker from AppModule2.getConsentManager on the passed instance; a
 * null result throws NullPointerException before anything is returned.
 */
package app.di;

import app.deeplink.LinkAvailabilityChecker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LinkAvailabilityCheckerProvider implements Factory<LinkAvailabilityChecker> {
    public static LinkAvailabilityChecker provide(AppModule2 instance) {
        return (LinkAvailabilityChecker) Preconditions.checkNotNull(instance.getConsentManager());
    }
}
