package app.di;

import app.deeplink.ParamsCodec;
import app.inject.Checks;
import app.inject.Factory;

/**
 * Factory binding for ParamsCodec, obtained from AppModule2.
 */
public abstract class ParamsCodecProvider implements Factory<ParamsCodec> {
    public static ParamsCodec provide(AppModule2 instance) {
        // A null result is rejected here.
        return (ParamsCodec) Checks.checkNotNull(instance.getConsentStore());
    }
}
