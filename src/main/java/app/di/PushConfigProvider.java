/*
 * Supplies a PushConfig from PushModule2.provideTokenRegistrationConfig given AppConfig; a null
 * result throws NullPointerException instead of being returned.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push3.PushConfig;

public abstract class PushConfigProvider implements Factory<PushConfig> {
    public static PushConfig provide(PushModule2 instance, AppConfig appConfig) {
        return (PushConfig) Preconditions.checkNotNull(instance.provideTokenRegistrationConfig(appConfig));
    }
}
