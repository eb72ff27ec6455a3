/*
 * Supplies a ParamsCodec from AppModule2.getConsentStore on the passed instance; null throws
 * NullPointerException.
 */
package app.di;

import app.deeplink.ParamsCodec;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ParamsCodecProvider implements Factory<ParamsCodec> {
    public static ParamsCodec provide(AppModule2 instance) {
        return (ParamsCodec) Preconditions.checkNotNull(instance.getConsentStore());
    }
}
