/*
 * Provides SportConfigResolver from AppModule2.getTrackingService with no further inputs, throwing
 * a NullPointerException when that getter returns null.
 */
package app.di;

import app.sport.SportConfigResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShareModule implements Factory {

    public static SportConfigResolver provideShare(
            final AppModule2 rAppModule
    ) {
        return Preconditions.checkNotNull(
                rAppModule.getTrackingService()
        );
    }

}
